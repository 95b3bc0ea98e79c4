/*
 * Re-invokes one of three composables that each take an item, a click callback, a modifier and
 * changed bits, choosing by variant. Variant 0 calls MerchantListingScreen with a
 * MerchantListingUiState, 1 calls BusinessLineItem with a BusinessLineUiModel, and any other value
 * calls ShoppingCenterCardView with a ShoppingCenterCardUiModel.
 */
package app.merchant.listing;

import acceptor.ui.components.BusinessLineItemKt;
import acceptor.ui.components.ShoppingCenterCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;
import com.norvivel.tara.features.acceptors.mlp.MerchantListingUiState;
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel;
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel;

import kotlin.Unit;

public final class ListingItemLambda implements xc.p {
    public final int changed;
    public final Modifier modifier;
    /**
     * The same captured callback is passed unchanged to whichever composable variant selects.
     */
    public final xc.l onClick;

    /**
     * Untyped so one class can serve all three variants; each case casts it to its own model type.
     */
    public final Object item;

    // Selects which composable this restart lambda re-invokes.
    public final int variant;

    public ListingItemLambda(Object item, xc.l onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // A mismatched item type throws ClassCastException here, so variant and item must
                // be chosen together.
                MerchantListingScreenKt.MerchantListingScreen((MerchantListingUiState) this.item, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // OR-ing 1 into changed sets the force bit, so BusinessLineItem recomposes instead
                // of skipping.
                BusinessLineItemKt.BusinessLineItem((BusinessLineUiModel) this.item, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // Any variant other than 0 or 1 falls through to this case.
                ShoppingCenterCard.ShoppingCenterCardView((ShoppingCenterCardUiModel) this.item, this.onClick, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
