/*
 * Bundles nine values for AcceptorTopSectionKt.AcceptorTopSection: a title, a count, an item list,
 * four zero-argument callbacks, one per-item callback and a modifier. Together with the changed
 * mask, it passes them in constructor order each time the Compose runtime invokes it with a
 * Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionComposable implements Function2 {
    public final String title;
    public final int count;
    public final List items;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Takes one item, unlike the four Function0 callbacks around it.
     */
    public final Function1 itemAction;
    public final Function0 fourthAction;
    public final Modifier modifier;
    public final int changed;

    public MultiActionComposable(String title, int count, List items, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 itemAction, Function0 fourthAction, Modifier modifier, int changed) {
        this.title = title;
        this.count = count;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.itemAction = itemAction;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The call is purely positional. itemAction sits between thirdAction and fourthAction, and the
     * four Function0 callbacks share a type, so reordering them would compile yet bind each to the
     * wrong slot. The incoming Integer is discarded. The mask is changed with bit 0 set, for
     * example 6 becomes 7, then adjusted by updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AcceptorTopSectionKt.AcceptorTopSection(this.title, this.count, this.items, this.firstAction, this.secondAction, this.thirdAction, this.itemAction, this.fourthAction, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
