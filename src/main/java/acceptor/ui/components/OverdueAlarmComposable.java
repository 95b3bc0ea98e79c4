/*
 * Replays OverdueAlarmCardKt.OverdueAlarmCard with a stored alarm model, primary and secondary
 * click callbacks, and a modifier whenever the Compose runtime invokes it with a Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverdueAlarmComposable implements Function2 {
    public final OverdueAlarmUiModel alarm;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    public final int changed;

    public OverdueAlarmComposable(OverdueAlarmUiModel alarm, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, int changed) {
        this.alarm = alarm;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Both callbacks are Function0, so only their position separates primary from secondary;
     * swapping them compiles. The incoming Integer is unboxed and dropped. The mask forwarded is
     * changed | 1, for example 8 becomes 9, after updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        OverdueAlarmCardKt.OverdueAlarmCard(this.alarm, this.onPrimaryClick, this.onSecondaryClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
