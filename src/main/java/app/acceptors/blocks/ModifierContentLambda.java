/*
 * Restart callback that redraws the small single-banner skeleton with the captured modifier
 * whenever Compose re-invokes it.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int $changed;
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Modifier modifier = this.modifier;
        // OR-ing 1 forces the rerun, so the skeleton is drawn again even when the modifier has not
        // changed.
        SingleBannerBlocks.SingleBannerSmallBlockSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
