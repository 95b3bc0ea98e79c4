/*
 * Works like a kind-switched Function0 for several call sites. It can report a block click and
 * then run an action, pass a BusinessLineUiModel or ShoppingCenterCardUiModel to a Function1, or
 * forward the two captured values to a Compose helper and return that helper's result. first and
 * second must hold the types that the chosen case casts them to.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.text.AnnotatedString;

import app.analytics.AnalyticsKt;

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel;
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionMultiInvoker implements Function0 {
    /**
     * Values 0 to 4 select a case, and any other value uses the text-field selection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionMultiInvoker(int kind, Object first, Object second) {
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
                // Here null only fills the fifth parameter's slot. Mask 16 sets bit 4, so that
                // parameter takes its Kotlin default. As in the other invoker, the action runs
                // only after the report.
                AnalyticsKt.reportStoreBlockClicked$default(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), null, 16);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke((BusinessLineUiModel) this.second);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke((ShoppingCenterCardUiModel) this.second);
                return Unit.INSTANCE;
            case 3:
                return PagerKt.h((PagerState) this.first, (CoroutineScope) this.second);
            case 4:
                return BasicTextKt.g((TextLinkScope) this.first, (AnnotatedString) this.second);
            default:
                return TextFieldSelectionState.b((TextFieldSelectionState) this.first, (Handle) this.second);
        }
    }
}
