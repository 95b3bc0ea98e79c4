/*
 * Keeps a list of items, a per-item click handler, an extra action callback and a modifier. On
 * each Compose invocation it forwards them to AcceptorCategoriesKt.CategoryList, the same call
 * ListActionComposable makes.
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

public final class ListSelectComposable implements Function2 {
    /**
     * A raw List, so nothing here checks element types before CategoryList receives it.
     */
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;

    public ListSelectComposable(List items, Function1 onItemClick, Function0 onAction, Modifier modifier, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The incoming Integer is unboxed and dropped. The mask sent on is changed | 1, for example 10
     * becomes 11, adjusted by updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AcceptorCategoriesKt.CategoryList(this.items, this.onItemClick, this.onAction, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
