/*
 * A no-argument function over two stored objects, with meaning set by the selector. Selector 0
 * applies a codepoint transformation to a transformed text field state through a static call. Any
 * other selector inflates a layout binding, using an inflater from the context and the card view's
 * state container as parent, and returns the binding.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.view.LayoutInflater;

import com.norvivel.tara.databinding.LayoutAuthDigitalSignatureContractBinding;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;

import xc.a_2;

public final class h0_2 implements a_2 {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object e;
    public final Object f;

    public h0_2(int i, Object obj, Object obj2) {
        this.d = i;
        this.e = obj;
        this.f = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.d;
        Object obj = this.f;
        Object obj2 = this.e;
        switch (i) {
            case 0:
                return TransformedTextFieldState.c((TransformedTextFieldState) obj2, (CodepointTransformation) obj);
            default:
                Context context = (Context) obj2;
                AccountCardComponentView accountCardComponentView = (AccountCardComponentView) obj;
                int i2 = AccountCardComponentView.$stable;
                // Passing false means the container only supplies layout parameters; the inflated
                // root is not attached, so the caller must add it itself.
                LayoutAuthDigitalSignatureContractBinding layoutAuthDigitalSignatureContractBindingInflate = LayoutAuthDigitalSignatureContractBinding.inflate(LayoutInflater.from(context), accountCardComponentView.binding.stateContainer, false);
                return layoutAuthDigitalSignatureContractBindingInflate;
        }
    }
}
