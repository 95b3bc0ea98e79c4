/*
 * Replays KetchUpKt.SnakePageIndicator with a stored count, selected index and modifier each time
 * the Compose runtime invokes it with a Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexModifierComposable implements Function2 {
    public final int count;
    public final int selectedIndex;
    public final Modifier modifier;
    public final int changed;

    public IndexModifierComposable(int count, int selectedIndex, Modifier modifier, int changed) {
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The call takes count, modifier and composer, then selectedIndex, then the mask. Both ints
     * share a type, so swapping count and selectedIndex would still compile but pass the wrong
     * values. The mask is changed with bit 0 set, for example 6 becomes 7.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        KetchUpKt.SnakePageIndicator(this.count, this.modifier, composer, this.selectedIndex, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
