/*
 * Chooses by kind how to use target and the Composer it receives. Kind 0 treats target as a
 * Modifier and re-runs MerchantSliderBlockKt.MerchantSliderSkeleton with flags that have bit 0 set
 * and have passed through updateChangedFlags. Any other kind treats target as an
 * InfiniteTransition. It passes that, the raw changed value and the unboxed Integer to
 * InfiniteTransition.a and returns the result.
 */
package app.acceptors.blocks;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierOrTransitionContent implements Function2 {
    public final int changed;
    /**
     * Only kind 0 treats changed as change flags to force and update; the other branch hands it on
     * untouched.
     */
    public final int kind;
    public final Object target;

    public ModifierOrTransitionContent(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MerchantSliderBlockKt.MerchantSliderSkeleton(modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // A target that is not an InfiniteTransition fails here with ClassCastException,
                // and a null Integer fails on unboxing.
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.target;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return InfiniteTransition.a(infiniteTransition, this.changed, composer2, intValue);
        }
    }
}
