/*
 * Holds one shared static key, named and typed for ResolutionAnchorProvider.
 */
package app.resolution;

import app.analytics.InAppMessagingRepository;

public final class ResolutionAnchorKeys {
    public static final InAppMessagingRepository<ResolutionAnchorProvider> anchorProviderKey = new InAppMessagingRepository<>("ResolutionAnchorProvider");
}
