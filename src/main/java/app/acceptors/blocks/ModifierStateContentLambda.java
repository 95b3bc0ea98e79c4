/*
 * Restart callback that redraws the medium twin-banner skeleton with the captured modifier each
 * time Compose re-invokes it.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStateContentLambda implements Function2 {
    public final int $changed;
    public final Modifier modifier;

    public ModifierStateContentLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Modifier modifier = this.modifier;
        // Setting bit 0 forces the redraw. Captured flags of 4, for instance, become 5 before
        // updateChangedFlags.
        TwinBannerMediumBlocks.TwinBannerMediumSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
