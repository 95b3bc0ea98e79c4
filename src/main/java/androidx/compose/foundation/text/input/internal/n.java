/*
 * A no-argument function over one stored object. Selector 0 treats it as a core text field
 * semantics modifier node, and any other value as a legacy text input method request, each passed
 * to its own static call.
 */
package androidx.compose.foundation.text.input.internal;

import xc.a_2;

public final class n implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object e;

    public n(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.a((CoreTextFieldSemanticsModifierNode) this.e);
            default:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.e);
        }
    }
}
