/*
 * Restart callback that re-invokes StoryBlock with the same captured list, click handler and
 * modifier each time Compose asks the scope to recompose.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambdaAlt implements Function2 {
    public final int $changed;
    public final Function2 onItemClick;
    public final List items;
    public final Modifier modifier;

    public ListContentLambdaAlt(List items, Function2 onItemClick, Modifier modifier, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on, so a captured 0 reaches updateChangedFlags as 1 and StoryBlock
        // is not skipped.
        StoryBlockKt.StoryBlock(this.items, this.onItemClick, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
