/*
 * Replays an image composable with two stored strings and a Modifier. Kind 0 calls
 * FestivalProductImage, and any other kind calls ProductCardKt.ProductImage. In both branches the
 * changed argument is cast and dropped, and the flags passed on are updateChangedFlags of
 * changedFlags with the lowest bit set.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TwoStringsLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * kind is the last parameter. For example, (t, s, m, 0, 0) calls FestivalProductImage(t, s, m,
     * composer, updateChangedFlags(1)), while any nonzero kind calls ProductImage with the same
     * arguments.
     */
    public TwoStringsLambda(String title, String subtitle, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                FestivalProductCards.FestivalProductImage(this.title, this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Number) changedArg).intValue();
                ProductCardKt.ProductImage(this.title, this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
