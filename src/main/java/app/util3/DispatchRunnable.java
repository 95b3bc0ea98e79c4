package app.util3;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import org.maplibre.android.offline.OfflineManager;

/**
 * Runnable that performs one of several deferred tasks, chosen by the task type.
 * @noinspection ALL
 */
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * taskType is the third parameter, not the first. The types of target, argument and extra must
     * match what run() casts them to for that type.
     */
    public DispatchRunnable(final Object target, final Object argument, final int taskType, final Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskType){
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) argument;
                MediaLoadData mediaLoadData = (MediaLoadData) extra;
                listener.j(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData);
                break;

            case 1:
                TransportManager.c((TransportManager) target, (TraceMetric) argument,
                        (ApplicationProcessState) extra);
                break;
            // Every type other than 0 and 1 lands here. Target, argument and extra must then be an
            // OfflineManager, a merge callback and a String, or a cast throws ClassCastException.
            default:
                final OfflineManager offlineManager = (OfflineManager) target;
                OfflineManager.MergeOfflineRegionsCallback callback = (OfflineManager.MergeOfflineRegionsCallback) argument;
                String error = (String) extra;
                // The file source is deactivated before the callback runs, so onError already sees
                // it inactive.
                offlineManager.fileSource.deactivate();
                callback.onError(error);
                break;
        }
    }

}
