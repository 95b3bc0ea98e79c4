/*
 * A two-argument function that captures layout coordinates and passes them, together with the two
 * Selectable items it receives, to a registrar helper, returning that helper's result unchanged.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class S_2 implements xc.p {
    public final LayoutCoordinates d;

    public S_2(LayoutCoordinates layoutCoordinates) {
        this.d = layoutCoordinates;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Selectable firstSelectable = (Selectable) first;
        Selectable secondSelectable = (Selectable) second;
        return SelectionRegistrarImpl.d(this.d, firstSelectable, secondSelectable);
    }
}
