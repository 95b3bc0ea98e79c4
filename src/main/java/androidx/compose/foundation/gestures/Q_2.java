/*
 * Single-argument function whose field d picks the target. With 0 the value is passed as a Long,
 * with 1 as an Integer, and with any other value as a CompositionLocalAccessorScope, and the
 * helper's result is returned.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public final class Q_2 implements xc.l {
    // Selects which function this instance forwards to.
    public final int d;

    public Q_2(int i) {
        d = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (d) {
            case 0:
                // A value of the wrong type fails this cast with ClassCastException.
                return MouseWheelScrollingLogic$busyReceive$2$job$1.g((Long) value);
            case 1:
                return AnchoredDraggableKt.d((Integer) value);
            default:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) value);
        }
    }
}
