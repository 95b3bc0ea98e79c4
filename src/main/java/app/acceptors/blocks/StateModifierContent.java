/*
 * Re-runs a composable that takes one action callback and a modifier. Kind 0 calls
 * NearestMerchantBlockKt.NearestMerchantPermissionBox, and any other kind calls
 * AcceptorFilterButtonKt.AcceptorFilterButton. Each branch first sets bit 0 on the stored flags
 * and refreshes them with updateChangedFlags. The second argument is only unboxed, so that a null
 * throws.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import components.AcceptorFilterButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateModifierContent implements Function2 {
    public final int changed;
    public final Function0 action;
    public final int kind;
    public final Modifier modifier;

    /**
     * Takes changed first and the action last, unlike ModifierContent; a swapped changed and kind
     * still compiles, so call sites need care.
     */
    public StateModifierContent(int changed, int kind, Modifier modifier, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NearestMerchantBlockKt.NearestMerchantPermissionBox(this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 reaches the filter button, including negative values.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AcceptorFilterButtonKt.AcceptorFilterButton(this.action, this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
