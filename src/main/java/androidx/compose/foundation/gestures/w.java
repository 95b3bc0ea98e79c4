/*
 * Stateless three-argument function that casts its inputs, in order, to two PointerInputChanges
 * and an Offset, and returns the result of DragGestureDetectorKt.j.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import xc.q_2;

public final class w implements q_2 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return DragGestureDetectorKt.j((PointerInputChange) first, (PointerInputChange) second, (Offset) third);
    }
}
