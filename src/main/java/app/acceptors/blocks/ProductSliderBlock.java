/*
 * Restart callback for the product slider. It stores the model, content, action, modifier and
 * original changed flags, and on each invocation calls ProductSliderKt.ProductSlider with those
 * same values. Its behaviour matches ProductSliderLambda exactly.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductSliderBlock implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> action;
    public final Function2<Composer, Integer, Unit> content;
    public final int flags;
    public final ProductSliderUiModel model;
    public final Modifier modifier;

    public ProductSliderBlock(ProductSliderUiModel productSliderUiModel, Function2<Composer, Integer, Unit> content, Function0<Unit> action, Modifier modifier, int flags) {
        this.model = productSliderUiModel;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is ignored. The stored flags with bit 0 set force the slider to
        // recompose, and updateChangedFlags adjusts the remaining bits.
        ProductSliderKt.ProductSlider(this.model, this.content, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
