/*
 * Re-invokes one of two composables from three untyped captured values, choosing by variant.
 * Variant 0 calls Render on a MerchantListingFragment with a MerchantListingUiState and a
 * callback; any other value calls LabeledText with two Strings and a Modifier.
 */
package app.merchant.listing;

import acceptor.ui.components.FestivalProductCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingFragment;
import com.norvivel.tara.features.acceptors.mlp.MerchantListingUiState;

import kotlin.Unit;

public final class RenderWrapper implements xc.p {
    public final int changed;

    /**
     * For variant 0 this is the fragment that owns Render; otherwise it is the first String.
     */
    public final Object first;

    /**
     * Holds the MerchantListingUiState for variant 0 or the second String otherwise.
     */
    public final Object second;

    /**
     * For variant 0 this is the callback passed to Render; otherwise it is the Modifier.
     */
    public final Object third;

    // Selects which composable this restart lambda re-invokes.
    public final int variant;

    /**
     * Unlike the sibling lambdas, changed and variant come first here, so callers must keep this
     * argument order.
     */
    public RenderWrapper(int changed, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ((MerchantListingFragment) this.first).Render((MerchantListingUiState) this.second, (xc.l) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // A null String passes the cast, but a value of another type throws
                // ClassCastException.
                FestivalProductCards.LabeledText((String) this.first, (String) this.second, (Modifier) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
