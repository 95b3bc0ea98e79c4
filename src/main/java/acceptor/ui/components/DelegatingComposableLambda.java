/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer and a changed int. The constructor used fixes kind. The Function0 constructor gives 0,
 * which calls discountCodeButton. The Function2 constructor gives 1, which hands everything to
 * SimpleLayoutKt.a and returns whatever that returns.
 */
package acceptor.ui.components;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import gc.Function;

import kotlin.Unit;

public final class DelegatingComposableLambda implements Function2 {
    public final int kind;
    /**
     * Typed as gc.Function so both constructors can store their lambda here; invoke casts it back
     * to Function0 or Function2 according to kind.
     */
    public final Function block;
    public final Modifier modifier;
    public final int value;
    public final int changedFlags;

    public DelegatingComposableLambda(int value, int changedFlags, Modifier modifier, Function0 block) {
        this.kind = 0;
        this.value = value;
        this.block = block;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.block;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For example, (3, 4, m, f) calls discountCodeButton(3, f, m, composer,
                // updateChangedFlags(5)).
                DiscountCodeButtonKt.discountCodeButton(this.value, function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.block;
                Composer composer2 = (Composer) composerArg;
                // Unlike case 0, this branch passes the incoming changed value on as is, beside
                // the stored changedFlags, instead of deriving flags from changedFlags alone.
                int changed = (Integer) changedArg;
                return SimpleLayoutKt.a(this.modifier, function2, this.value, this.changedFlags, composer2, changed);
        }
    }

    public DelegatingComposableLambda(Modifier modifier, Function2 block, int value, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.block = block;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
