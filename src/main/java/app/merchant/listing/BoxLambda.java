/*
 * Re-invokes one of two composables with the captured modifier and changed bits when called with a
 * Composer and an Integer, choosing by variant: 0 runs MerchantListingSkeleton and every other
 * value goes to BoxKt.a.
 */
package app.merchant.listing;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;

import kotlin.Unit;

public final class BoxLambda implements xc.p {
    /**
     * Changed bits captured from the original call; case 0 ORs in bit 1 before passing them on.
     */
    public final int changed;
    public final Modifier modifier;

    // Selects which composable this restart lambda re-invokes.
    public final int variant;

    public BoxLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                MerchantListingScreenKt.MerchantListingSkeleton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int force = ((Integer) intArg).intValue();
                // Unlike case 0, this passes the raw changed value second and the int argument
                // last.
                return BoxKt.a(this.modifier, this.changed, composer2, force);
        }
    }
}
