/*
 * A stateless selection adjustment that returns whatever the companion's d helper computes for the
 * given layout.
 */
package androidx.compose.foundation.text.selection;

public final class l implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return SelectionAdjustment.Companion.d(selectionLayout);
    }
}
