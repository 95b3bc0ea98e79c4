/*
 * Fixed answers for ScrollConfig queries: a ignores both arguments and returns false, and b
 * returns true.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class U_2 {
    public static final boolean a(ScrollConfig scrollConfig, PointerEvent pointerEvent) {
        return false;
    }

    public static final boolean b(ScrollConfig scrollConfig) {
        return true;
    }
}
