/*
 * Choreographer callback that, on each frame, passes the dispatcher l.a and the boxed frame time
 * in nanoseconds to continuation.i.
 */
package app.dispatch3;

import Ld.Y_2;
import Ld.g_2;

import Sd.l;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {

    public final g_2 continuation;

    public ChoreographerFrameCallback(g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        HandlerDispatcher mainDispatcher = HandlerDispatcherKt.Main;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Y_2 dispatcher = l.a;
        Long frameTime = frameTimeNanos;
        continuation.i(dispatcher, frameTime);
    }
}
