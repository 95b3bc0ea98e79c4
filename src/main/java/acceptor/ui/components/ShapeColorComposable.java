/*
 * Replays AcceptorCategoriesKt.moreCategoriesButton with a stored count, background and content
 * colors, shape, click callback and modifier, each time the Compose runtime invokes it with a
 * Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapeColorComposable implements Function2 {
    public final int count;
    /**
     * Both colors are plain longs, so the compiler cannot catch them being swapped; the call
     * passes backgroundColor first, then contentColor.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final Shape shape;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ShapeColorComposable(int count, long backgroundColor, long contentColor, Shape shape, Function0 onClick, Modifier modifier, int changed) {
        this.count = count;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The incoming Integer is only unboxed, so a null throws NullPointerException. The mask passed
     * is changed with its lowest bit set, for example 2 becomes 3, then adjusted by
     * updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AcceptorCategoriesKt.moreCategoriesButton(this.count, this.backgroundColor, this.contentColor, this.shape, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
