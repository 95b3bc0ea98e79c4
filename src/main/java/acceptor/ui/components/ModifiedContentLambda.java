/*
 * Replays one of two composables that take only a Modifier: kind 0 calls BusinessLineItemSkeleton,
 * and any other kind calls ModifiedContent. Both branches cast the changed argument without using
 * it and pass updateChangedFlags of flags with the lowest bit set.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifiedContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters come in the order modifier, flags, kind. For example, (m, 6, 0) later calls
     * BusinessLineItemSkeleton(m, composer, updateChangedFlags(7)).
     */
    public ModifiedContentLambda(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                Modifier modifier = this.modifier;
                BusinessLineItemKt.BusinessLineItemSkeleton(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ((Number) changedArg).intValue();
                Modifier modifier2 = this.modifier;
                ModifiedContentKt.ModifiedContent(modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
