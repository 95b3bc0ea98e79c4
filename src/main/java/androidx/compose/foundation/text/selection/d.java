/*
 * A no-argument function with three tag-selected modes. Mode 0 casts the target to an
 * OffsetProvider for the handle helper, mode 1 to a SelectionManager for the container helper, and
 * any other tag to a TextFieldSelectionManager.
 */
package androidx.compose.foundation.text.selection;

import xc.a_2;

public final class d implements a_2 {
    public final int d;
    public final Object e;

    public d(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return AndroidSelectionHandles_androidKt$SelectionHandle$1$1.b((OffsetProvider) this.e);
            case 1:
                return SelectionContainerKt$SelectionContainer$4$1$1.b((SelectionManager) this.e);
            default:
                return TextFieldSelectionManager_androidKt.e((TextFieldSelectionManager) this.e);
        }
    }
}
