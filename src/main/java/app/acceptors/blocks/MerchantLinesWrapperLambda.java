/*
 * Restart callback tied only to showMerchantBusinessLines. It stores a typed
 * MerchantBusinessLinesUiModel, so no kind switch or cast of the data is needed when Compose
 * re-invokes it.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantLinesWrapperLambda implements Function2 {
    public final int $changed;
    public final Function2 onClick;
    public final MerchantBusinessLinesUiModel model;
    public final Modifier modifier;

    public MerchantLinesWrapperLambda(MerchantBusinessLinesUiModel model, Function2 onClick, Modifier modifier, int changed) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        MerchantBusinessLinesUiModel merchantBusinessLinesUiModel = this.model;
        // Setting bit 0 marks the restarted call as forced. A captured 0 becomes 1, and that value
        // then goes through updateChangedFlags before the call.
        int $changed = this.$changed | 1;
        MerchantBusinessLinesBlocksKt.showMerchantBusinessLines(merchantBusinessLinesUiModel, this.onClick, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed));
        return Unit.INSTANCE;
    }
}
