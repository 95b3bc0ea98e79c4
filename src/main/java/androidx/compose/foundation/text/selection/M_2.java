/*
 * A one-argument function that captures two no-argument callbacks and, given a text context menu
 * session, passes all three to either the selection manager's menu helper (tag 0) or the text
 * field's menu helper (any other tag). The nested adjustment simply delegates to a companion
 * helper.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import xc.a_2;

public final class M_2 implements xc.l {
    public final int d;
    public final a_2 e;
    public final a_2 f;

    public M_2(a_2 first, a_2 second, int classId) {
        this.d = classId;
        this.e = first;
        this.f = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return SelectionManager_androidKt.a(this.e, this.f, (TextContextMenuSession) arg);
            default:
                return TextFieldSelectionManager_androidKt.j(this.e, this.f, (TextContextMenuSession) arg);
        }
    }

    public static final class m_2 implements SelectionAdjustment {
        @Override
        public final Selection adjust(SelectionLayout selectionLayout) {
            return SelectionAdjustment.Companion.e(selectionLayout);
        }
    }
}
