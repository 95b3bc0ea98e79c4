/*
 * Holds the arguments of one of three composable calls and replays it when invoked as a Function2
 * of (Composer, int). Kind 0 calls placeholderBlock with a String, a Long and a Modifier, and kind
 * 1 calls SingleBannerSmallBlock with a BannerUiModel, a Function1 and a Modifier; both rerun with
 * bit 0 of the stored changed mask set and return Unit. Any other kind goes to
 * contextMenuProviderRestart, which gets the stored mask unchanged plus the incoming int, and its
 * result is returned.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableDispatcher implements Function2 {
    // Selects which composable this shared lambda restarts
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((Integer) changedArg).intValue();
                String str = (String) this.first;
                Long value = (Long) this.second;
                Modifier modifier = (Modifier) this.third;
                PlaceholderBlockKt.placeholderBlock(str, value, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                SingleBannerBlocks.SingleBannerSmallBlock((BannerUiModel) this.first, (Function1) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                int intValue = ((Integer) changedArg).intValue();
                return BasicTextContextMenuProviderKt.contextMenuProviderRestart((ProvidableCompositionLocal) this.first, (Function3) this.second, (Function2) this.third, this.changed, (Composer) obj, intValue);
        }
    }

    /**
     * Takes changed and kind before the three argument slots, in a different order from the
     * fields; the slots are stored as given and cast only when invoke runs, so a wrong type shows
     * up there as a ClassCastException.
     */
    public ComposableDispatcher(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
