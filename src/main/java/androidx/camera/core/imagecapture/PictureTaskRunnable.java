/*
 * Runnable holding a deferred call chosen by kind at construction, with two untyped arguments cast
 * in run. Kind 0 hands a request to the picture manager, kind 1 gives the audio source a buffer
 * provider, and every other value reports an offline region status to an observer.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

public final class PictureTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PictureTaskRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TakePictureManager.b((TakePictureManager) this.first, (RequestWithCallback) this.second);
                break;
            case 1:
                AudioSource.d((AudioSource) this.first, (BufferProvider) this.second);
                break;
            default:
                final OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) this.first;
                final OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) this.second;
                // The observer may be null, in which case the status is discarded instead of
                // delivered.
                if (offlineRegionObserver != null) {
                    offlineRegionObserver.onStatusChanged(offlineRegionStatus);
                    break;
                }
                break;
        }
    }
}
