/*
 * Single-argument function choosing by d. With 0 it hands an AnimationData to
 * AnimationDataConverter.b, and with any other value it hands an Offset to TransformableKt.a,
 * returning the result.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

public final class l implements xc.l {
    // Selects which function this instance forwards to.
    public final int d;

    public l(int i) {
        d = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (d) {
            case 0:
                return AnimationDataConverter.b((AnimationData) value);
            default:
                return TransformableKt.a((Offset) value);
        }
    }
}
