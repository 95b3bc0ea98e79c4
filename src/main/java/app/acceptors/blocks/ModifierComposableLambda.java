/*
 * Two restart callbacks share one Function2. Kind 0 redraws the shopping-centre skeleton for the
 * captured Modifier. Any other kind passes a TextFieldSelectionState, the captured flags and the
 * incoming flags to BasicTextFieldKt.i and returns whatever that call gives back.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public final int $changed;
    public final Object target;
    public final int kind;

    public ModifierComposableLambda(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                ShoppingCenterBlock2.shoppingCenterBlockSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.target;
                // Unlike kind 0, this branch neither sets the forced bit nor calls
                // updateChangedFlags. It passes the captured and incoming flag values exactly as
                // received.
                return BasicTextFieldKt.i(textFieldSelectionState, this.$changed, $composer, ((Number) changedArg).intValue());
        }
    }
}
