/*
 * Single-argument function whose stored object e is read according to d. With 0, e is a
 * ScrollingLogic2D given an Offset. With any other value, e is an xc.a_2 passed to
 * DragGestureDetectorKt.r along with a PointerInputChange.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class f0_2 implements xc.l {
    // Selects which function this instance forwards to.
    public final int d;
    public final Object e;

    public f0_2(Object obj, int i) {
        d = i;
        e = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch (d) {
            case 0:
                return ScrollingLogic2D.a((ScrollingLogic2D) e, (Offset) value);
            default:
                return DragGestureDetectorKt.r((xc.a_2) e, (PointerInputChange) value);
        }
    }
}
