/*
 * Re-runs one of two skeleton composables with a stored modifier. Kind 0 calls
 * BannerSliderBlockKt.BannerSliderBlockSkeleton, and any other kind calls
 * FestivalProductCardsKt.FestivalProductCardSkeleton. Both branches set bit 0 on the stored change
 * flags and pass them through updateChangedFlags before the call. The Integer argument is only
 * unboxed, so that a null throws.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import components.FestivalProductCardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int changed;
    public final int kind;
    public final Modifier modifier;

    /**
     * The argument order is modifier, changed, kind; StateModifierContent uses another order, and
     * swapping the two ints still compiles, so call sites must match this one.
     */
    public ModifierContent(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerSliderBlockKt.BannerSliderBlockSkeleton(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FestivalProductCardsKt.FestivalProductCardSkeleton(this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
