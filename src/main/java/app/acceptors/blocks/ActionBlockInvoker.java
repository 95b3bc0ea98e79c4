/*
 * Bundles several no-argument callbacks into one Function0, and kind picks which one runs. It can
 * report a block click and then run an action, hand a captured UI model to a Function1, forward
 * the two captured values to LazyGridItemProviderKt.b, or inflate a layout for an
 * AccountCardComponentView. The types held in first and second depend on kind, so a mismatched
 * pair fails with ClassCastException when invoke runs.
 */
package app.acceptors.blocks;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.State;

import app.analytics.AnalyticsKt;

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import com.norvivel.tara.databinding.LayoutRequestBnplBinding;
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel;
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionBlockInvoker implements Function0 {
    /**
     * Values 0 to 3 select the matching case, and every other value falls through to the inflation
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionBlockInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AcceptorDynamicBlock block = (AcceptorDynamicBlock) this.first;
                Function0 function0 = (Function0) this.second;
                // The click is reported before the action runs. The trailing 32 is the Kotlin
                // default-argument mask: bit 5 is set, so the sixth parameter takes its default,
                // while the literal 1 fills the fifth.
                AnalyticsKt.reportStoreBlockClicked$default(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), 1, 32);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke((BannerUiModel) this.second);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke((MerchantCardUiModel) this.second);
                return Unit.INSTANCE;
            case 3:
                return LazyGridItemProviderKt.b((State) this.first, (LazyGridState) this.second);
            default:
                Context context = (Context) this.first;
                AccountCardComponentView view = (AccountCardComponentView) this.second;
                int i = AccountCardComponentView.$stable;
                LayoutInflater from = LayoutInflater.from(context);
                // Passing stateContainer as the parent with attachToRoot false gives the inflated
                // root its layout params but does not add it, so the caller must attach the
                // returned binding's view itself.
                LayoutRequestBnplBinding inflate = LayoutRequestBnplBinding.inflate(from, view.binding.stateContainer, false);
                return inflate;
        }
    }
}
