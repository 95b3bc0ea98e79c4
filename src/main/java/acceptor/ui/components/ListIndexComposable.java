/*
 * Replays ShoppingCenterCard.MerchantIconsOverlap with a stored item list, count and modifier
 * whenever the Compose runtime invokes it. It makes the same call as ListModifierComposable.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListIndexComposable implements Function2 {
    public final List items;
    public final int count;
    public final Modifier modifier;
    public final int changed;

    public ListIndexComposable(List items, int count, Modifier modifier, int changed) {
        this.items = items;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The incoming Integer is unboxed and its value ignored. The stored changed mask, with its
     * lowest bit set, is used instead; for example 0 becomes 1 before updateChangedFlags.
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
