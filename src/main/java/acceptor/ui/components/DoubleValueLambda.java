/*
 * Replays a MerchantCardComponents.CashbackBadge call with a stored ratio and modifier when
 * Compose invokes this object with a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DoubleValueLambda implements Function2 {
    public final double ratio;
    public final Modifier modifier;
    public final int changedFlags;

    public DoubleValueLambda(double ratio, Modifier modifier, int changedFlags) {
        this.ratio = ratio;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is cast and dropped. For example, changedFlags 6 reaches the badge
        // as updateChangedFlags(7).
        MerchantCardComponents.CashbackBadge(this.ratio, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
