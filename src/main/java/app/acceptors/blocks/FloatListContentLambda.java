/*
 * Restart callback for showTwinBannerRow: Compose calls it with a Composer to redraw the row, and
 * it replays the captured items, float value, click handler and modifier.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatListContentLambda implements Function2 {
    public final int $changed;
    public final Function2 onItemClick;
    public final List items;
    public final Modifier modifier;
    public final float value;

    public FloatListContentLambda(List items, float value, Function2 onItemClick, Modifier modifier, int changed) {
        this.items = items;
        this.value = value;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 forces the restarted call to run. For example, a captured value of 0 becomes 1,
        // and that value then passes through updateChangedFlags before it reaches
        // showTwinBannerRow.
        int $changed = this.$changed | 1;
        TwinBannerRowBlocks.showTwinBannerRow(this.items, this.value, this.onItemClick, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed));
        return Unit.INSTANCE;
    }
}
