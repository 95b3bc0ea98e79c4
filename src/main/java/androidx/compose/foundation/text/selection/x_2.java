/*
 * A one-argument function whose tag picks the target type. Tag 0 passes a pointer change to a drag
 * observer's gesture helper. Any other tag passes layout coordinates to a SelectionManager
 * callback. A mismatched tag and target fails at the cast.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class x_2 implements xc.l {
    public final int d;
    public final Object e;

    public x_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return SelectionGesturesKt.c((TextDragObserver) this.e, (PointerInputChange) arg);
            default:
                return SelectionManager.k((SelectionManager) this.e, (LayoutCoordinates) arg);
        }
    }
}
