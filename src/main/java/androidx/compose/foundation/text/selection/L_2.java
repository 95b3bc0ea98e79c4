/*
 * A no-argument function whose tag decides what its captured target is: tag 0 passes it as a
 * SelectionManager, any other tag as a TextFieldSelectionManager, each to its own helper.
 */
package androidx.compose.foundation.text.selection;

import xc.a_2;

public final class L_2 implements a_2 {
    public final int d;
    public final Object e;

    public L_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return SelectionManager_androidKt.g((SelectionManager) this.e);
            default:
                return TextFieldSelectionManager_androidKt.m((TextFieldSelectionManager) this.e);
        }
    }
}
