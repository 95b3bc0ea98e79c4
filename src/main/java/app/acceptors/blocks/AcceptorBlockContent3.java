/*
 * Captures every argument of AcceptorBlockKt.AcceptorBlock along with its two change-flag words.
 * When invoked with a Composer, it calls AcceptorBlock again with those same values. The Integer
 * second argument is unboxed only so that a null fails, and is otherwise ignored. Before the call,
 * the first word gets its lowest bit set and both words pass through
 * RecomposeScopeImplKt.updateChangedFlags. The re-run composable therefore sees a forced pass
 * instead of the caller's original skip hints.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AcceptorBlockContent3 implements Function2 {
    public final AcceptorBlockUiModel block;
    public final int changed;
    public final int changed1;
    public final Function2 content;
    public final Function1 onAcceptorClick;
    public final Function1 onBannerClick;
    public final Function1 onCategoryClick;
    public final Function1 onDismiss;
    public final Function0 onMoreClick;
    public final Function1 onPageChanged;
    public final Function0 onPrimaryClick;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onSecondaryClick;
    public final Function0 onTagClick;
    public final Function1 onItemClick;
    public final Modifier modifier;

    /**
     * Parameters come in the order of the AcceptorBlock call in invoke, not the field order above,
     * so a call site must pass the callbacks in that sequence; each is stored exactly as given.
     */
    public AcceptorBlockContent3(AcceptorBlockUiModel block, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onMoreClick, Function1 onItemClick, Function0 onRefresh, Function1 onBannerClick, Function1 onAcceptorClick, Function0 onTagClick, Function1 onPageChanged, Function1 onCategoryClick, Function0 onRetry, Function2 content, Function1 onDismiss, Modifier modifier, int changed, int changed1) {
        this.block = block;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onMoreClick = onMoreClick;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onBannerClick = onBannerClick;
        this.onAcceptorClick = onAcceptorClick;
        this.onTagClick = onTagClick;
        this.onPageChanged = onPageChanged;
        this.onCategoryClick = onCategoryClick;
        this.onRetry = onRetry;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word gets no extra bit because only the first word carries bit 0, the force
        // flag that shouldExecute reads elsewhere in this package; changed1 is just refreshed.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AcceptorBlockKt.AcceptorBlock(this.block, this.onPrimaryClick, this.onSecondaryClick, this.onMoreClick, this.onItemClick, this.onRefresh, this.onBannerClick, this.onAcceptorClick, this.onTagClick, this.onPageChanged, this.onCategoryClick, this.onRetry, this.content, this.onDismiss, this.modifier, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
