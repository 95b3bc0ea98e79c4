/*
 * Comparator with two modes chosen by kind. Kind 0 orders StoryUiModel values by getShowFirst in
 * descending order, and any other kind orders SortableEntry values by ascending rank.
 */
package app.acceptors.blocks;

import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import sorting.SortableEntry;

public final class StoryComparator implements Comparator {
    public final int kind;

    public StoryComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Comparing b with a reverses the order. Because compareValues treats null as
                // smallest, a null showFirst sorts last here.
                return ComparisonsKt.compareValues(((StoryUiModel) b).getShowFirst(), ((StoryUiModel) a).getShowFirst());
            default:
                SortableEntry sortableEntry = (SortableEntry) a;
                SortableEntry sortableEntry2 = (SortableEntry) b;
                // For example, ranks 3 and 5 give -2, so the rank-3 entry sorts first.
                return sortableEntry.rank - sortableEntry2.rank;
        }
    }
}
