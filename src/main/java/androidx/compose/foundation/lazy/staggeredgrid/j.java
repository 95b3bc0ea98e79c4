/*
 * A one-argument function that holds three captured objects and a selector, and passes them with
 * its argument to one of two static calls. Selector 0 sends a list, the measure context and the
 * measure scope to the staggered grid placement step, with the argument as the placement scope.
 * Any other selector builds text context menu entries from a selection manager, an s value and an
 * Android Context.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import Ld.s;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class j implements xc.l {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object f;
    public final Object g;
    public final Object e;

    /**
     * The parameter order differs from the field order: obj is stored in e, obj2 in f and obj3 in
     * g. Each field's type must match the cast that the chosen branch applies in invoke.
     */
    public j(Object obj, Object obj2, int i, Object obj3) {
        this.d = i;
        this.e = obj;
        this.f = obj2;
        this.g = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.e;
        Object obj3 = this.g;
        Object obj4 = this.f;
        switch (this.d) {
            case 0:
                return LazyStaggeredGridMeasureKt.c((List) obj2, (LazyStaggeredGridMeasureContext) obj4, (LazyLayoutMeasureScope) obj3, (Placeable.PlacementScope) obj);
            default:
                return TextFieldSelectionManager_androidKt.h((TextFieldSelectionManager) obj2, (s) obj4, (android.content.Context) obj3, (TextContextMenuBuilderScope) obj);
        }
    }
}
