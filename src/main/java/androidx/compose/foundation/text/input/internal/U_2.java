/*
 * A no-argument function bound to a text field decorator modifier node. Selector 0 calls one
 * static node accessor and any other value calls another, and invoke returns that call's result.
 */
package androidx.compose.foundation.text.input.internal;

import xc.a_2;

public final class U_2 implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final TextFieldDecoratorModifierNode e;

    public U_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.d = i;
        this.e = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return TextFieldDecoratorModifierNode.a(this.e);
            default:
                return TextFieldDecoratorModifierNode.o(this.e);
        }
    }
}
