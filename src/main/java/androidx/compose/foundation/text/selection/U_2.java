/*
 * A one-argument function with three modes chosen by tag. Mode 0 hands a captured ArrayList to a
 * placement helper with the given scope. Mode 1 passes a pointer change to a drag observer's
 * gesture helper. Any other tag forwards a Long to a SelectionManager callback.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

public final class U_2 implements xc.l {
    public final int d;
    public final Object e;

    public U_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return SimpleLayoutKt$SimpleLayout$1$1.a((ArrayList) this.e, (Placeable.PlacementScope) arg);
            case 1:
                return SelectionGesturesKt.d((TextDragObserver) this.e, (PointerInputChange) arg);
            default:
                return SelectionManager.d((SelectionManager) this.e, (Long) arg);
        }
    }
}
