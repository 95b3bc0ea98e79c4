/*
 * Re-invokes one of two composables with two untyped captured values, a modifier and changed bits,
 * choosing by variant: 0 calls MerchantMetaSection and every other value calls BannerSliderBlock.
 */
package app.merchant.listing;

import app.acceptors.blocks.BannerSliderBlockKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;

import java.util.List;

import kotlin.Unit;

public final class ContentLambda implements xc.p {
    public final int changed;

    /**
     * Its real type depends on variant: a Double for variant 0, a List otherwise.
     */
    public final Object first;

    /**
     * A Double for variant 0; otherwise it is cast to the callback type that BannerSliderBlock
     * takes.
     */
    public final Object second;

    public final Modifier modifier;

    // Selects which composable this restart lambda re-invokes.
    public final int variant;

    public ContentLambda(Object first, Object second, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // A value of the wrong type throws ClassCastException here, but null passes the
                // Double casts unchanged.
                MerchantListingScreenKt.MerchantMetaSection((Double) this.first, (Double) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // Setting bit 1 of the changed value makes the called composable treat this call
                // as forced, so it runs its body.
                BannerSliderBlockKt.BannerSliderBlock((List) this.first, (xc.p) this.second, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
