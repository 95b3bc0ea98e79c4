/*
 * Holds the arguments of one AcceptorBlockShimmer call so Compose can replay it as a two-argument
 * function of a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AcceptorBlockLambda implements Function2 {
    public final AcceptorDynamicBlock block;
    public final Modifier modifier;
    public final int changedFlags;

    public AcceptorBlockLambda(AcceptorDynamicBlock block, Modifier modifier, int changedFlags) {
        this.block = block;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed int is cast but its value is unused. The flags passed on come from
        // the stored changedFlags with the lowest bit set, run through updateChangedFlags.
        AcceptorBlockShimmerKt.AcceptorBlockShimmer(this.block, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
