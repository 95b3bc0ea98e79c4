/*
 * Runs drag on a Draggable2DState and returns its result for the continuation. A non-null last
 * argument throws UnsupportedOperationException before anything else runs.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class K_2 {
    public static Object a(Draggable2DState draggable2DState, MutatePriority mutatePriority, Function2 function2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        // Bit 0 of the mask asks for the default priority.
        if ((i & 1) != 0) {
            mutatePriority = MutatePriority.Default;
        }
        // Only bit 0 of the mask is read. With mask 0, the caller's priority is passed through as
        // given.
        return draggable2DState.drag(mutatePriority, function2, continuation);
    }
}
