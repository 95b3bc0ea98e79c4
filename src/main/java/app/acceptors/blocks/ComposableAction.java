/*
 * Bundles the arguments of one of four composable calls into a Function2 of (Composer, int) and
 * replays the chosen call when invoked. Kinds 0 to 2 rerun their composable with the Composer and
 * the stored changed mask with bit 0 set, and return Unit. The default branch passes the incoming
 * int on to handlePopupRestart and returns that call's result.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import acceptor.ui.components.MerchantCardComponents;

import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableAction implements Function2 {
    // Selects which composable this shared lambda restarts
    public final int kind;
    /**
     * Slot types follow kind: a List and a Function2 for 0, two Strings for 1, a
     * MerchantCardUiModel and a Function1 for 2, each with a Modifier in third; kind 3 holds an
     * OffsetProvider, a Function2 in second and an Alignment in third.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changed;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                List list = (List) this.first;
                Function2 function2 = (Function2) this.second;
                BannerSliderBlockKt.BannerSliderBlock(list, function2, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                FestivalBlocks.FestivalSideHeader((String) this.first, (String) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                ((Integer) changedArg).intValue();
                MerchantCardComponents.MerchantCard((MerchantCardUiModel) this.first, (Function1) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                // Every kind other than 0 to 2 lands here and is read with the kind-3 layout, so
                // only the four-argument constructor produces fields this branch can cast.
                int intValue = ((Integer) changedArg).intValue();
                return AndroidSelectionHandles_androidKt.handlePopupRestart((OffsetProvider) this.first, (Alignment) this.third, (Function2) this.second, this.changed, (Composer) obj, intValue);
        }
    }

    public ComposableAction(Object first, Object second, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.changed = changed;
    }

    public ComposableAction(OffsetProvider offsetProvider, Alignment alignment, Function2 function2, int changed) {
        this.kind = 3;
        this.first = offsetProvider;
        this.third = alignment;
        this.second = function2;
        this.changed = changed;
    }
}
