/*
 * Restart callback for three skeleton placeholders that each take only a Modifier. kind chooses
 * the full-width banner, product card or story item skeleton.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import acceptor.ui.components.ProductCardKt;
import acceptor.ui.components.StoryItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierSwitchContentLambda implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    /**
     * 0 selects the full-width banner and 1 the product card. Any other value selects the story
     * item skeleton.
     */
    public final int kind;

    public ModifierSwitchContentLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are read once, and every branch ORs in 1, so whichever skeleton is chosen is
        // forced to run on restart.
        int $changed = this.$changed;
        Modifier modifier = this.modifier;
        switch (this.kind) {
            case 0:
                FullWidthBannerBlockKt.FullWidthBannerBlockSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 1:
                ProductCardKt.ProductCardSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            default:
                StoryItemKt.StoryItemSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
        }
    }
}
