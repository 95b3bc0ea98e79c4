/*
 * Captures the arguments of one ProductCardKt.ProductPriceSection call: two nullable Longs, a
 * nullable Integer, a boolean and a Modifier. It replays that call when Compose invokes the object
 * with a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NullableLongLambda implements Function2 {
    public final Long minValue;
    public final Long maxValue;
    public final Integer selectedIndex;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public NullableLongLambda(Long minValue, Long maxValue, Integer selectedIndex, boolean enabled, Modifier modifier, int changedFlags) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed int is unused, and flags are rebuilt from changedFlags with its
        // lowest bit set. A fixed 0 follows them as the last argument.
        ProductCardKt.ProductPriceSection(this.minValue, this.maxValue, this.selectedIndex, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
