/*
 * Captures a MerchantSliderUiModel, its item and action callbacks, a modifier and change flags. On
 * invoke, it re-runs MerchantSliderBlockKt.MerchantSliderBlock with them and the Composer it
 * receives. Only the first argument is used; the Integer second one is unboxed just so that a null
 * fails. Bit 0 is set on the stored flags before updateChangedFlags, so the block is composed as a
 * forced pass.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so each re-run uses exactly the values given at construction.
 */
public final class MerchantSliderContent implements Function2 {
    public final int changed;
    public final Function0 onAction;
    public final Function2 onItemClick;
    public final Modifier modifier;
    public final MerchantSliderUiModel model;

    public MerchantSliderContent(MerchantSliderUiModel model, Function2 onItemClick, Function0 onAction, Modifier modifier, int changed) {
        this.model = model;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MerchantSliderBlockKt.MerchantSliderBlock(this.model, this.onItemClick, this.onAction, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
