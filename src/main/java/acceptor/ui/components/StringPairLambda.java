/*
 * Replays a ProductCardKt.ProductMerchantRow call with two stored strings and a Modifier when
 * Compose invokes this object with a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringPairLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changedFlags;

    public StringPairLambda(String title, String subtitle, Modifier modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // title and subtitle reach the row in stored order. The changed argument is cast then
        // ignored, and the flags come from changedFlags with the lowest bit set.
        ProductCardKt.ProductMerchantRow(this.title, this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
