/*
 * An IME change listener that wraps another listener together with a transformed text field state.
 * Each onChange call passes the wrapped listener, the state, both text sequences and the flag to a
 * static call on the transformed state. It does not call the wrapped listener directly.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;

public final class g0_2 implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener a;
    public final TransformedTextFieldState b;

    /**
     * The parameter order is state first and listener second, the reverse of the field assignment
     * order.
     */
    public g0_2(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.a = notifyImeListener;
        this.b = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence textFieldCharSequence, TextFieldCharSequence textFieldCharSequence2, boolean z) {
        TransformedTextFieldState.b(this.a, this.b, textFieldCharSequence, textFieldCharSequence2, z);
    }
}
