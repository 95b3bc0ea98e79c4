/*
 * Acts as one of two composable callbacks chosen by kind. Kind 0 replays
 * ShoppingCenterCard.MerchantIcon with a stored merchant model and modifier and returns Unit. Any
 * other kind passes a stored Transition, a second value, the changed int, the composer and the
 * incoming int to Transition.b and returns its result.
 */
package acceptor.ui.components;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantCardComposable implements Function2 {
    // Selects which of the merged lambdas this instance stands for.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameter order (changed, kind, first, second) differs from the field order, so callers
     * must pass changed first.
     */
    public MerchantCardComposable(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Here the incoming Integer is ignored, and changed gets bit 0 set, for example 2
            // becomes 3, before updateChangedFlags.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShoppingCenterCard.MerchantIcon((ShoppingCenterMerchantUiModel) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Here changed passes unmodified and the incoming Integer is used, so a null second
            // argument throws on unboxing.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return Transition.b((Transition) this.first, this.second, this.changed, composer, intValue);
            }
        }
    }
}
