/*
 * A no-argument function bound to a text field decorator modifier node. It returns the result of
 * one of two static node calls, chosen by the selector given to the constructor.
 */
package androidx.compose.foundation.text.input.internal;

import xc.a_2;

public final class V_2 implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final TextFieldDecoratorModifierNode e;

    public V_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.d = i;
        this.e = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return TextFieldDecoratorModifierNode.q(this.e);
            default:
                return TextFieldDecoratorModifierNode.g(this.e);
        }
    }
}
