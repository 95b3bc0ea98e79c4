/*
 * Restart callback for the festival slider skeleton. It keeps a modifier and the original changed
 * flags and re-invokes FestivalBlocksKt.FestivalProductSliderBlockSkeleton with them whenever
 * Compose calls it.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentBlock implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final Modifier modifier;

    public ModifierContentBlock(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags, not the changed argument, drive the call, and bit 0 is set so the
        // skeleton recomposes instead of skipping.
        FestivalBlocksKt.FestivalProductSliderBlockSkeleton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
