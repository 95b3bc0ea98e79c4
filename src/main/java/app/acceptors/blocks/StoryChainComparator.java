/*
 * Orders StoryUiModel values with the primary StoryComparator first and breaks ties by getSeen in
 * ascending order. compareValues places a null seen value before any non-null one.
 */
package app.acceptors.blocks;

import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StoryChainComparator<T> implements Comparator {
    public final StoryComparator primary;

    public StoryChainComparator(StoryComparator primary) {
        this.primary = primary;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int primaryComparison = this.primary.compare(a, b);
        // A non-zero result from the primary comparator decides the order alone, so getSeen is
        // read only on ties.
        if (primaryComparison != 0) {
            return primaryComparison;
        }
        return ComparisonsKt.compareValues(((StoryUiModel) a).getSeen(), ((StoryUiModel) b).getSeen());
    }
}
