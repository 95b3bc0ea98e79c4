package androidx.compose.foundation.text.selection;

/**
 * Holds no state and delegates to Companion.e, so one instance can be shared.
 */
public final class m_2 implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return SelectionAdjustment.Companion.e(selectionLayout);
    }
}
