/*
 * Replays a FestivalProductCards.FestivalDiscountBadge call with a stored modifier and index when
 * Compose invokes this object with a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifierIntLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierIntLambda(Modifier modifier, int index, int changedFlags) {
        this.index = index;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is cast and ignored. For example, changedFlags 2 reaches the badge
        // as updateChangedFlags(3).
        FestivalProductCards.FestivalDiscountBadge(this.modifier, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
