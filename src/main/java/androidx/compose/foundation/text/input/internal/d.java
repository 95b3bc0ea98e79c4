/*
 * A no-argument function over one stored object whose expected type depends on the selector.
 * Selector 0 expects a transformed text field state, and any other value expects a text layout
 * state. A mismatch throws ClassCastException when invoked.
 */
package androidx.compose.foundation.text.input.internal;

import xc.a_2;

public final class d implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object e;

    public d(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.g((TransformedTextFieldState) this.e);
            default:
                return TextLayoutState.a((TextLayoutState) this.e);
        }
    }
}
