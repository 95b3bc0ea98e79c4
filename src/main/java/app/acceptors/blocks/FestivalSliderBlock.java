/*
 * Re-runs FestivalBlocksKt.FestivalProductSliderBlock whenever Compose restarts this scope. It
 * reuses the model, content, action and modifier captured at construction together with the
 * original changed flags. Nothing is recomputed between calls.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FestivalSliderBlock implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> action;
    public final Function2<Composer, Integer, Unit> content;
    public final int flags;
    public final FestivalProductSliderUiModel model;
    public final Modifier modifier;

    public FestivalSliderBlock(FestivalProductSliderUiModel festivalProductSliderUiModel, Function2<Composer, Integer, Unit> content, Function0<Unit> action, Modifier modifier, int flags) {
        this.model = festivalProductSliderUiModel;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags replace the incoming changed value. Setting bit 0 forces the call to
        // recompose instead of skipping, and updateChangedFlags then normalises the remaining
        // bits.
        FestivalBlocksKt.FestivalProductSliderBlock(this.model, this.content, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
