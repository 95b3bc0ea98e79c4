/*
 * Supplies a ModuleDescriptorOwner through its single getter.
 */
package app.resolution;

import app.analytics.ModuleDescriptorOwner;

public interface ResolutionAnchorProvider {
    ModuleDescriptorOwner getAnchor();
}
