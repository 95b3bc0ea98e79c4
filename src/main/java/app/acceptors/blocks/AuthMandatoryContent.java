/*
 * Three zero-argument actions selected by kind, each reading its inputs from first and second.
 * Kind 0 reports a store-block click for an AcceptorDynamicBlock and then runs the given callback.
 * Kind 1 forwards a TransformedTextFieldState and an OutputTransformation to a static helper and
 * returns its result. Any other kind inflates LayoutAuthMandatoryBinding for an
 * AccountCardComponentView.
 */
package app.acceptors.blocks;

import app.analytics.AnalyticsKt;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import com.norvivel.tara.databinding.LayoutAuthMandatoryBinding;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthMandatoryContent implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AuthMandatoryContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reporting comes first, so the click is logged even when onAction throws.
                AcceptorDynamicBlock block = (AcceptorDynamicBlock) this.first;
                Function0 onAction = (Function0) this.second;
                // 16 leaves the fifth argument at its default
                AnalyticsKt.reportStoreBlockClicked(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), null, 16);
                onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            default:
                Context context = (Context) this.first;
                AccountCardComponentView view = (AccountCardComponentView) this.second;
                int stable = AccountCardComponentView.$stable;
                // stateContainer serves only as the parent for layout parameters; false keeps the
                // inflated view detached, so whoever receives the binding must add it.
                return LayoutAuthMandatoryBinding.inflate(LayoutInflater.from(context), view.binding.stateContainer, false);
        }
    }
}
