/*
 * Sorts story models with the primary comparator first, then by ascending seen value when the
 * primary reports a tie. The tie-break casts both elements to StoryUiModel, so it only works on
 * lists of that type.
 */
package acceptors;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import java.util.Comparator;

public final class TieBreakComparator<T> implements Comparator<T> {
    public final PriorityComparator primary;

    public TieBreakComparator(PriorityComparator priorityComparator) {
        this.primary = priorityComparator;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = primary.compare(t, t2);
        return compare != 0 ? compare : ComparisonsKt.compareValues(((StoryUiModel) t).getSeen(), ((StoryUiModel) t2).getSeen());
    }
}
