/*
 * Restart callback shared by two block composables. Kind 0 re-runs showMerchantBusinessLines with
 * data cast to MerchantBusinessLinesUiModel, and any other kind re-runs TwinBannerMedium with data
 * cast to a List. Both branches reuse the captured click handler, modifier and change flags.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantLinesContentLambda implements Function2 {
    public final int $changed;
    public final Function2 onClick;
    public final Modifier modifier;
    public final Object data;
    /**
     * Decides how data is cast, so a kind that does not match the stored data's type fails with
     * ClassCastException when Compose restarts the block.
     */
    public final int kind;

    public MerchantLinesContentLambda(Object data, Function2 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                MerchantBusinessLinesUiModel merchantBusinessLinesUiModel = (MerchantBusinessLinesUiModel) this.data;
                // Both branches set the forced bit the same way, so whichever composable is chosen
                // runs in full on restart instead of skipping.
                int $changed = this.$changed | 1;
                MerchantBusinessLinesBlocksKt.showMerchantBusinessLines(merchantBusinessLinesUiModel, this.onClick, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed));
                return Unit.INSTANCE;
            default:
                List list = (List) this.data;
                int $changed2 = this.$changed | 1;
                TwinBannerMediumBlocks.TwinBannerMedium(list, this.onClick, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed2));
                return Unit.INSTANCE;
        }
    }
}
