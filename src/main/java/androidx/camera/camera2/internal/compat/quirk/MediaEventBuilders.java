/*
 * Thin static wrappers around platform media-metrics and content-info builders, each making a
 * single constructor or setter call and leaving further setup and the final build to the caller.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MediaEventBuilders {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * The builder is changed in place and nothing is returned, so the caller keeps using its own
     * reference.
     */
    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
