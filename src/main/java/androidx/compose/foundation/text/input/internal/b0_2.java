/*
 * A one-argument function that captures a flag and a text field decorator modifier node, and sends
 * them with an annotated string argument to a static node call.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

public final class b0_2 implements xc.l {
    public final boolean d;
    public final TextFieldDecoratorModifierNode e;

    public b0_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, boolean z) {
        this.d = z;
        this.e = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        return TextFieldDecoratorModifierNode.b(this.d, this.e, (AnnotatedString) obj);
    }
}
