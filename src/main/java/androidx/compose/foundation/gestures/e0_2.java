/*
 * Fixed answers for ScrollableState queries, plus a scroll helper. a and b return true and c and d
 * return false. e, f, g and h forward to a, b, c and d in that order, so e and f yield true and g
 * and h yield false. i rejects a non-null last argument, then scrolls with MutatePriority.Default
 * when bit 0 of the mask is set.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e0_2 {
    public static final boolean a(ScrollableState scrollableState) {
        return true;
    }

    public static final boolean b(ScrollableState scrollableState) {
        return true;
    }

    /**
     * g answers through c instead of returning a constant, so a change to c changes g as well.
     */
    public static final boolean g(ScrollableState scrollableState) {
        return c(scrollableState);
    }

    public static final boolean h(ScrollableState scrollableState) {
        return d(scrollableState);
    }

    public static final boolean e(ScrollableState scrollableState) {
        return a(scrollableState);
    }

    public static final boolean f(ScrollableState scrollableState) {
        return b(scrollableState);
    }

    public static final boolean c(ScrollableState scrollableState) {
        return false;
    }

    public static final boolean d(ScrollableState scrollableState) {
        return false;
    }

    public static Object i(ScrollableState scrollableState, MutatePriority mutatePriority, Function2 function2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // Bit 0 of the mask asks for the default priority.
        if ((i & 1) != 0) {
            mutatePriority = MutatePriority.Default;
        }
        return scrollableState.scroll(mutatePriority, function2, continuation);
    }
}
