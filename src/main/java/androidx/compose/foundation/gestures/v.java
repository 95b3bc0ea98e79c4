/*
 * Three-argument function whose stored object e is read according to d. With 0, e is a
 * single-argument callback given to DragGestureDetectorKt.k along with two PointerInputChanges and
 * an Offset. With any other value, e is a TextFieldDecoratorModifierNode passed to its r with two
 * Integers and a Boolean.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import xc.q_2;

public final class v implements q_2 {
    // Selects which function this instance forwards to.
    public final int d;
    public final Object e;

    public v(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.d) {
            case 0:
                return DragGestureDetectorKt.k((xc.l) this.e, (PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
            default:
                return TextFieldDecoratorModifierNode.r((TextFieldDecoratorModifierNode) this.e, (Integer) obj, (Integer) obj2, (Boolean) obj3);
        }
    }
}
