/*
 * A one-argument function over a delegating node. Selector 0 casts the node to a core text field
 * semantics node and passes the argument as an annotated string. Any other selector casts it to a
 * text field decorator node and passes the argument as a Boolean.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.AnnotatedString;

public final class l implements xc.l {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final DelegatingNode e;

    public l(DelegatingNode delegatingNode, int i) {
        this.d = i;
        this.e = delegatingNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.h((CoreTextFieldSemanticsModifierNode) this.e, (AnnotatedString) obj);
            default:
                return TextFieldDecoratorModifierNode.z((TextFieldDecoratorModifierNode) this.e, (Boolean) obj);
        }
    }
}
