/*
 * Holds the arguments of a section header call: the title, whether an action shows, its text and
 * click callback, a modifier and two masks. Each time the Compose runtime invokes it, it passes
 * them to AcceptorSectionHeaderKt.AcceptorSectionHeader.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedTextComposable implements Function2 {
    public final String title;
    public final boolean showAction;
    public final String actionText;
    public final Function0 onActionClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded to the header as stored, while changed is adjusted first.
     */
    public final int defaults;

    public FlaggedTextComposable(String title, boolean showAction, String actionText, Function0 onActionClick, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.showAction = showAction;
        this.actionText = actionText;
        this.onActionClick = onActionClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is unboxed only for its type check, and its value is ignored. The
     * stored changed mask gets its lowest bit set, for example 2 becomes 3, and is then adjusted
     * by updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AcceptorSectionHeaderKt.AcceptorSectionHeader(this.title, this.showAction, this.actionText, this.onActionClick, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
