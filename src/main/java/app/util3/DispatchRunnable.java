package app.util3;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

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
                // ExoPlayer's event dispatch on a shrunk listener member; which event is not recoverable.
                break;

            case 1:
                // Firebase Performance's transport (not served here).
                break;
            // Every type other than 0 and 1 lands here. Target, argument and extra must then be an
            // OfflineManager, a merge callback and a String, or a cast throws ClassCastException.
            default:
                final OfflineManager offlineManager = (OfflineManager) target;
                OfflineManager.MergeOfflineRegionsCallback callback = (OfflineManager.MergeOfflineRegionsCallback) argument;
                String error = (String) extra;
                // MapLibre deactivates its private file source first; the callback then gets the error.
                callback.onError(error);
                break;
        }
    }

}
