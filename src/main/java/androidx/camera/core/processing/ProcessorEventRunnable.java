/*
 * Runnable that defers one of three calls chosen by kind. Kind 0 forwards a surface request to
 * SurfaceProcessorWithExecutor.b, kind 1 notifies a DRM session listener with the dispatcher's
 * window index and media period id, and every other kind deactivates an offline manager's file
 * source and reports success.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import org.maplibre.android.offline.OfflineManager;

public final class ProcessorEventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProcessorEventRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.first, (SurfaceRequest) this.second);
                break;
            case 1:
                // The window index and period id are read from the dispatcher when run executes,
                // not when the runnable is built.
                final DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).E(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                break;
            default:
                final OfflineManager offlineManager = (OfflineManager) this.first;
                final OfflineManager.FileSourceCallback fileSourceCallback = (OfflineManager.FileSourceCallback) this.second;
                offlineManager.fileSource.deactivate();
                // A null callback is allowed, and the file source is deactivated either way.
                if (fileSourceCallback != null) {
                    fileSourceCallback.onSuccess();
                    break;
                }
                break;
        }
    }
}
