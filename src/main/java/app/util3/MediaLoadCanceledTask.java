/*
 * Holds everything one listener call needs so that call can be made later from run(); all four
 * references are fixed at construction and run() reads them without checks.
 */
package app.util3;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadCanceledTask implements Runnable {

    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener listener;
    /**
     * The task carries its own period id and passes it on, unlike MediaLoadCompletedTask and
     * MediaLoadEventTask, which read mediaPeriodId from the dispatcher.
     */
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final MediaLoadData mediaLoadData;

    public MediaLoadCanceledTask(MediaSourceEventListener.EventDispatcher eventDispatcher,
                                 MediaSourceEventListener listener,
                                 MediaSource.MediaPeriodId mediaPeriodId,
                                 MediaLoadData mediaLoadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Only the window index is taken from the dispatcher; a null listener fails here with
        // NullPointerException when the task runs, not when it is built.
        listener.A(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData);
    }

}
