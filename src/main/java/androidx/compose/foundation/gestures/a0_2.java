/*
 * Runs scroll on a Scrollable2DState and returns whatever it yields for the continuation. A
 * non-null last argument is refused with UnsupportedOperationException.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a0_2 {
    public static Object a(Scrollable2DState scrollable2DState, MutatePriority mutatePriority, Function2 function2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // Bit 0 of the mask asks for the default priority.
        if ((i & 1) != 0) {
            mutatePriority = MutatePriority.Default;
        }
        // With mask 1 the priority is Default. With mask 0 the caller's value, even a null one, is
        // used unchanged.
        return scrollable2DState.scroll(mutatePriority, function2, continuation);
    }
}
