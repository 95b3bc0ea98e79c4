/*
 * A no-argument function whose tag picks the target type: tag 0 treats it as a
 * TextFieldSelectionManager for the text-toolbar helper, any other tag as a SelectionManager for a
 * manager callback.
 */
package androidx.compose.foundation.text.selection;

import xc.a_2;

public final class W_2 implements a_2 {
    public final int d;
    public final Object e;

    public W_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.k((TextFieldSelectionManager) this.e);
            default:
                return SelectionManager.h((SelectionManager) this.e);
        }
    }
}
