/*
 * Replays KetchUpKt.SnakePageIndicator with a stored count, selected index and modifier whenever
 * the Compose runtime invokes it.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIndexComposable implements Function2 {
    public final int count;
    public final int selectedIndex;
    public final Modifier modifier;
    public final int changed;

    public ModifierIndexComposable(int count, int selectedIndex, Modifier modifier, int changed) {
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The call's order is count, modifier, composer, selectedIndex, then the mask. The two ints
     * could be swapped without a compile error. The mask is changed with its lowest bit set, for
     * example 4 becomes 5.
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
