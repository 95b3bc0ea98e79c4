/*
 * A one-argument function holding a SelectionManager. Tag 0 passes it with a DisposableEffectScope
 * to the container's effect helper. Any other tag unboxes the argument as a long for a manager
 * callback, so a null argument would throw there.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.DisposableEffectScope;

public final class s implements xc.l {
    public final int d;
    public final SelectionManager e;

    public s(SelectionManager selectionManager, int classId) {
        this.d = classId;
        this.e = selectionManager;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return SelectionContainerKt.g(this.e, (DisposableEffectScope) arg);
            default:
                return SelectionManager.l(this.e, ((Long) arg).longValue());
        }
    }
}
