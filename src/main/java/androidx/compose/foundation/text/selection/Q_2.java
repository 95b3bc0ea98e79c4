/*
 * A one-argument function holding two captured values whose types depend on the tag. Tag 0 treats
 * them as a Density and a MutableState for the selection magnifier. Any other tag treats them as a
 * SelectionManager and a callback, and passes them on with the incoming Selection.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import xc.a_2;

public final class Q_2 implements xc.l {
    public final int d;
    public final Object e;
    public final Object f;

    public Q_2(int classId, Object first, Object second) {
        this.d = classId;
        this.e = first;
        this.f = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return SelectionManager_androidKt$selectionMagnifier$1.a((Density) this.e, (MutableState) this.f, (a_2) arg);
            default:
                return SelectionManager.j((SelectionManager) this.e, (xc.l) this.f, (Selection) arg);
        }
    }
}
