/*
 * A one-argument function holding two captured values. Tag 0 treats them as a Density and a
 * MutableState for the text field magnifier, with the argument as a callback. Any other tag passes
 * a captured object and a Clipboard, together with the incoming AnnotatedString, to a selection
 * container helper.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;

import xc.a_2;

public final class f0_2 implements xc.l {
    public final int d;
    public final Object e;
    public final Object f;

    public f0_2(int classId, Object first, Object second) {
        this.d = classId;
        this.e = first;
        this.f = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.d) {
            case 0:
                return TextFieldSelectionManager_androidKt$textFieldMagnifier$1.b((Density) this.e, (MutableState) this.f, (a_2) arg);
            default:
                return SelectionContainerKt.a((Ld.s) this.e, (Clipboard) this.f, (AnnotatedString) arg);
        }
    }
}
