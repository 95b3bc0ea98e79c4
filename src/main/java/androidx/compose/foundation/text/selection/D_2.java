/*
 * A no-argument function holding a SelectionManager that, when invoked, forwards it to one of two
 * selection helpers: tag 0 picks the first, any other tag the second.
 */
package androidx.compose.foundation.text.selection;

import xc.a_2;

public final class D_2 implements a_2 {
    public final int d;
    public final SelectionManager e;

    public D_2(SelectionManager selectionManager, int classId) {
        this.d = classId;
        this.e = selectionManager;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return SelectionManager.f(this.e);
            default:
                return SelectionManager_androidKt.c(this.e);
        }
    }
}
