/*
 * A no-argument function over a delegating node, with three branches. Selectors 0 and 1 cast the
 * node to a text field decorator modifier node and call different static methods. Any other
 * selector casts it to a core text field semantics modifier node. The stored node must match the
 * type that its selector expects, or invoke throws ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import xc.a_2;

public final class e0_2 implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final DelegatingNode e;

    public e0_2(DelegatingNode delegatingNode, int i) {
        this.d = i;
        this.e = delegatingNode;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.g((TextFieldDecoratorModifierNode) this.e);
            case 1:
                return TextFieldDecoratorModifierNode.e((TextFieldDecoratorModifierNode) this.e);
            default:
                return CoreTextFieldSemanticsModifierNode.m((CoreTextFieldSemanticsModifierNode) this.e);
        }
    }
}
