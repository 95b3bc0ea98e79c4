/*
 * Stores a float and a modifier and hands them to FloatModifierKt.FloatModifierContent when the
 * Compose runtime invokes this with a Composer, so each replay repeats the call with the captured
 * values.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatModifierComposable implements Function2 {
    public final float value;
    public final Modifier modifier;
    public final int changed;

    public FloatModifierComposable(float value, Modifier modifier, int changed) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Ignores the passed Integer after unboxing it, so a null there throws. The mask sent on is
     * changed | 1, for example 8 becomes 9, after updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        FloatModifierKt.FloatModifierContent(this.value, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
