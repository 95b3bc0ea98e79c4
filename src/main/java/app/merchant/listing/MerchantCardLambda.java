/*
 * Re-invokes MerchantListingItem for one captured card and click callback, with the force bit ORed
 * into the captured changed value.
 */
package app.merchant.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel;

import kotlin.Unit;

public final class MerchantCardLambda implements xc.p {
    public final int changed;
    public final MerchantCardUiModel card;
    public final xc.a_2 onClick;

    public MerchantCardLambda(MerchantCardUiModel card, xc.a_2 onClick, int changed) {
        this.card = card;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) intArg).intValue();
        // Unlike LazyMerchantItems, which passes 0, this forwards the original changed bits with
        // bit 1 set so the item recomposes.
        MerchantListingScreenKt.MerchantListingItem(this.card, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
