/*
 * A one-argument function with no captured state. Selector 0 casts the argument to Long for the
 * legacy text input adapter callback. Any other value passes the argument, as a selection movement
 * deletion context, to the key event handler.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

public final class b implements xc.l {
    // Chooses which call invoke() forwards to.
    public final int d;

    public b(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.g((Long) obj);
            default:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) obj);
        }
    }
}
