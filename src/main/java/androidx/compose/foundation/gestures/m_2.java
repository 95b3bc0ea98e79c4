/*
 * Single-argument function choosing by d. With 0 it converts an AnimationVector4D via
 * AnimationDataConverter.a, with 1 it passes the raw object to AnchoredDraggableKt.c without a
 * cast, and with any other value it sends a PointerInputChange to DragGestureDetectorKt.n.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class m_2 implements xc.l {
    // Selects which function this instance forwards to.
    public final int d;

    public m_2(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return AnimationDataConverter.a((AnimationVector4D) obj);
            case 1:
                return AnchoredDraggableKt.c(obj);
            default:
                return DragGestureDetectorKt.n((PointerInputChange) obj);
        }
    }
}
