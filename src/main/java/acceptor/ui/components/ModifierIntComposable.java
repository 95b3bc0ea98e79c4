/*
 * Replays ShoppingCenterCard.RemainingMerchantBadge with a stored modifier and count each time the
 * Compose runtime invokes it with a Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIntComposable implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final int changed;

    /**
     * Takes the modifier before the count, matching the order in the badge call rather than the
     * field order.
     */
    public ModifierIntComposable(Modifier modifier, int count, int changed) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The incoming Integer is unboxed and ignored. The mask sent is changed | 1, for example 0
     * becomes 1.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ShoppingCenterCard.RemainingMerchantBadge(this.modifier, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
