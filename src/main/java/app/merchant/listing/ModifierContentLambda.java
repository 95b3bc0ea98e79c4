/*
 * Re-invokes one of three skeleton composables that take only a modifier and changed bits,
 * choosing by variant. Variant 0 calls MerchantListingItemSkeleton, 1 calls StoryBlockSkeleton,
 * and any other value calls MerchantCardSkeleton.
 */
package app.merchant.listing;

import app.acceptors.blocks.StoryBlockKt;

import acceptor.ui.components.MerchantCardComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;

import kotlin.Unit;

public final class ModifierContentLambda implements xc.p {
    public final int changed;
    public final Modifier modifier;

    // Selects which composable this restart lambda re-invokes.
    public final int variant;

    public ModifierContentLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.variant) {
            case 0:
                ((Integer) intArg).intValue();
                Composer composer = (Composer) composerArg;
                // Bit 1 is set on the captured changed value so the skeleton runs its body rather
                // than skipping.
                MerchantListingScreenKt.MerchantListingItemSkeleton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) intArg).intValue();
                Composer composer2 = (Composer) composerArg;
                // Same argument shape as the other cases; only the called composable differs.
                StoryBlockKt.StoryBlockSkeleton(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) intArg).intValue();
                Composer composer3 = (Composer) composerArg;
                // Any variant other than 0 or 1 lands here.
                MerchantCardComponents.MerchantCardSkeleton(this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
