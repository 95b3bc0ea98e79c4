/*
 * Replays ShoppingCenterCard.MerchantIconsOverlap with a stored item list, count and modifier each
 * time the Compose runtime invokes it. It makes the same call as ListIndexComposable.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListModifierComposable implements Function2 {
    public final List items;
    public final int count;
    public final Modifier modifier;
    public final int changed;

    public ListModifierComposable(List items, int count, Modifier modifier, int changed) {
        this.items = items;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The passed Integer is only unboxed, so a null throws NullPointerException. The mask
     * forwarded is changed with bit 0 set, for example 4 becomes 5, after updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ShoppingCenterCard.MerchantIconsOverlap(this.items, this.count, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
