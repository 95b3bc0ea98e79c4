/*
 * Stores the arguments of a ComposeTheme call so it can be replayed: each invoke runs
 * AppTheme.ComposeTheme again with the stored enabled flag and content and the Composer it is
 * given.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them for this
        // rerun.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppTheme.ComposeTheme(this.enabled, this.content, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
    public final Function2 content;
    public final int changedFlags;
    public final boolean enabled;
    public ComposableContentLambda(boolean value, Function2 function2, int num) {
        this.enabled = value;
        this.content = function2;
        this.changedFlags = num;
    }
}
