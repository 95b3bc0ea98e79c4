/*
 * Holds the size, modifier and change flags for TwinBannerRowBlockKt.showTwinBannerRowSkeleton.
 * When invoked with a Composer, it calls that function again with the stored values, after setting
 * bit 0 on the flags and passing them through updateChangedFlags. The Integer argument is only
 * unboxed, so a null throws.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatModifierContent implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final float size;

    public FloatModifierContent(float size, Modifier modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TwinBannerRowBlockKt.showTwinBannerRowSkeleton(this.size, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
