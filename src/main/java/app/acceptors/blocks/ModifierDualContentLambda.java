/*
 * Restart callback for two skeleton placeholders that take only a Modifier. Kind 0 redraws the map
 * block skeleton, and any other kind redraws the large twin-banner skeleton.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierDualContentLambda implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    /**
     * Only 0 is tested, so every other value, negative ones included, picks the twin-banner
     * skeleton.
     */
    public final int kind;

    public ModifierDualContentLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Modifier modifier = this.modifier;
        switch (this.kind) {
            case 0:
                // Each branch applies the same forced bit. For example, captured flags of 2 become
                // 3 before they go through updateChangedFlags.
                MapBlockKt.MapBlockSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                TwinBannerLargeBlockKt.TwinBannerLargeBlockSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
