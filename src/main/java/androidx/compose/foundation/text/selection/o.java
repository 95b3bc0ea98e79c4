/*
 * A stateless selection adjustment that returns whatever the companion's b helper computes for the
 * given layout.
 */
package androidx.compose.foundation.text.selection;

public final class o implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return SelectionAdjustment.Companion.b(selectionLayout);
    }
}
