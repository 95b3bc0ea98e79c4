/*
 * Replays a ShimmerBox call with a stored Modifier and Shape when Compose invokes this object with
 * a Composer and a changed int.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShapeLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final int changedFlags;
    public final int flags;

    public ShapeLambda(Modifier modifier, Shape shape, int changedFlags, int flags) {
        this.modifier = modifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Two separate ints reach ShimmerBox. changedFlags is OR-ed with 1 and run through
        // updateChangedFlags, while flags is passed last untouched; for example, (m, s, 2, 1)
        // gives updateChangedFlags(3) and then 1.
        ShimmerBoxKt.ShimmerBox(this.modifier, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
