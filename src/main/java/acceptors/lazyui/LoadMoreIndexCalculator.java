/*
 * Same rule as the grid calculator but for a lazy list with a configurable threshold: returns the
 * total item count when reverseLayout is true, the list is non-empty, an item is visible and the
 * last visible index is at least total minus threshold, else -1.
 */
package acceptors.lazyui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class LoadMoreIndexCalculator implements Function0<Object> {
    public final boolean reverseLayout;
    public final int threshold;
    public final LazyListState listState;

    public LoadMoreIndexCalculator(boolean reverseLayout, int threshold, LazyListState listState) {
        this.reverseLayout = reverseLayout;
        this.threshold = threshold;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        int total = this.listState.getLayoutInfo().getTotalItemsCount();
        LazyListItemInfo lastVisible = CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
        Integer lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : null;

        // Example: total 30, threshold 5, last visible 25 returns 30; with threshold 0 the last
        // index is always below total, so the result is -1.
        return !this.reverseLayout
            || total == 0
            || lastVisibleIndex == null
            || lastVisibleIndex < total - this.threshold
            ? -1
            : total;
    }
}
