/*
 * Replays AcceptorSearchBar.SearchBar with a stored text, click callback, modifier and hint each
 * time the Compose runtime invokes it with a Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String hint;
    public final int changed;

    /**
     * Text and hint are both Strings; the call passes text first and hint after the modifier, so
     * swapping them compiles unnoticed.
     */
    public TitledActionComposable(String text, Function0 onClick, Modifier modifier, String hint, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.hint = hint;
        this.changed = changed;
    }

    /**
     * The incoming Integer is unboxed and ignored. The mask is changed | 1, for example 4 becomes
     * 5, after updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AcceptorSearchBar.SearchBar(this.text, this.onClick, this.modifier, this.hint, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
