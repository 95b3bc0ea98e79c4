/*
 * Restart callback for MapBlock: when Compose re-invokes it with a Composer, it calls MapBlock
 * again with the captured action, modifier and change flags, so the block can recompose on its
 * own.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionModifierContentLambda implements Function2 {
    public final int $changed;
    public final Function0 action;
    public final Modifier modifier;

    public ActionModifierContentLambda(Function0 action, Modifier modifier, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Function0 function0 = this.action;
        // OR-ing 1 sets the low bit that marks the restarted call as forced, so MapBlock runs
        // instead of skipping on unchanged inputs.
        MapBlockKt.MapBlock(function0, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
