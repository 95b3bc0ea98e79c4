/*
 * Replays a product card composable from a stored ProductCardUiModel, click callback and Modifier.
 * Kind 0 draws FestivalProductCard, and any other kind draws ProductCardKt.ProductCard. Both
 * branches cast the changed argument without using it and rebuild the flags from changedFlags.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductCardLambda implements Function2 {
    public final int kind;
    public final ProductCardUiModel product;
    /**
     * Passed unchanged to whichever card kind selects.
     */
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * kind comes last in the parameter list. For example, (p, f, m, 4, 0) leads to
     * FestivalProductCard(p, f, m, composer, updateChangedFlags(5)). Kind 1, or any other nonzero
     * value, leads to ProductCard with the same arguments.
     */
    public ProductCardLambda(ProductCardUiModel product, Function1 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.product = product;
        this.onClick = onClick;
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
                ProductCardUiModel productCardUiModel = this.product;
                Function1 function1 = this.onClick;
                Modifier modifier = this.modifier;
                // The lowest bit is set before updateChangedFlags here just as in the default
                // branch, so both cards get flags derived the same way.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FestivalProductCards.FestivalProductCard(productCardUiModel, function1, modifier, composer, updatedFlags);
                break;
            default:
                ((Number) changedArg).intValue();
                ProductCardUiModel productCardUiModel2 = this.product;
                Function1 function12 = this.onClick;
                Modifier modifier2 = this.modifier;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductCardKt.ProductCard(productCardUiModel2, function12, modifier2, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
