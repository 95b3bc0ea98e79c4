/*
 * Sets the language region string on a track change event builder.
 */
package app.image;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeCompat {
    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
