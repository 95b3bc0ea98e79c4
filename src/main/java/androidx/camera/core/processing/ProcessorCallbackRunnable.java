/*
 * Runnable carrying one deferred call and three untyped arguments, with kind selecting the call in
 * run. Kind 0 forwards a request and completer to InternalImageProcessor.b, kind 1 reports a
 * failed offline-region lookup, and every other kind stores new metadata on an offline region and
 * reports it.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

public final class ProcessorCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ProcessorCallbackRunnable(final Object first, final Object second, final int kind, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InternalImageProcessor.b((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, (CallbackToFutureAdapter.Completer) this.third);
                break;
            case 1:
                final OfflineManager offlineManager = (OfflineManager) this.first;
                final OfflineManager.GetOfflineRegionCallback getOfflineRegionCallback = (OfflineManager.GetOfflineRegionCallback) this.second;
                final String s = (String) this.third;
                // The file source is deactivated before the error callback runs, so the callback
                // finds it already inactive.
                offlineManager.fileSource.deactivate();
                getOfflineRegionCallback.onError(s);
                break;
            default:
                final OfflineRegion offlineRegion = (OfflineRegion) this.first;
                final byte[] metadata = (byte[]) this.second;
                final OfflineRegion.OfflineRegionUpdateMetadataCallback offlineRegionUpdateMetadataCallback = (OfflineRegion.OfflineRegionUpdateMetadataCallback) this.third;
                // The region keeps the same array reference that it passes to onUpdate, so later
                // changes to that array show through both.
                offlineRegion.metadata = metadata;
                offlineRegionUpdateMetadataCallback.onUpdate(metadata);
                break;
        }
    }
}
