/*
 * Kind 0 restarts the merchant business lines skeleton with target cast to Modifier. Any other
 * kind casts target to a Function3 and returns the result of LazySaveableStateHolderKt.b, which
 * receives the captured flags and the incoming flags.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierLazyContentLambda implements Function2 {
    public final int $changed;
    public final Object target;
    /**
     * Holds a Modifier when kind is 0 and a Function3 otherwise. A mismatch with kind fails with
     * ClassCastException on restart.
     */
    public final int kind;

    public ModifierLazyContentLambda(Object target, int changed, int kind) {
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
                MerchantBusinessLinesBlocksKt.showMerchantBusinessLinesSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Function3 function3 = (Function3) this.target;
                // This branch passes the flags through unchanged and does not set the forced bit
                // that the skeleton branch adds.
                return LazySaveableStateHolderKt.b(function3, this.$changed, $composer, ((Number) changedArg).intValue());
        }
    }
}
