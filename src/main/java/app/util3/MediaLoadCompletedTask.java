/*
 * Defers one listener callback carrying load details: the constructor captures the dispatcher,
 * listener, load info and media data, and run() passes them on with the dispatcher's window index
 * and period id.
 */
package app.util3;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadCompletedTask implements Runnable {

    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadCompletedTask(final MediaSourceEventListener.EventDispatcher eventDispatcher
            , final MediaSourceEventListener listener
            , final LoadEventInfo loadEventInfo
            , final MediaLoadData mediaLoadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Both position values are read from the dispatcher when run() executes; the task stores
        // no period id of its own, and a null listener throws only at this point.
        listener.u(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
    }
}
