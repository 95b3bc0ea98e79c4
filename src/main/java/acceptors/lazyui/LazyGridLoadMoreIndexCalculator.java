/*
 * From a grid's current layout info, returns the total item count only when reverseLayout is true,
 * the grid has items, an item is visible and the last visible index is within 4 of the end; every
 * other case yields -1.
 */
package acceptors.lazyui;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class LazyGridLoadMoreIndexCalculator implements Function0<Object> {
    public final boolean reverseLayout;
    public final LazyGridState gridState;

    public LazyGridLoadMoreIndexCalculator(boolean reverseLayout, LazyGridState gridState) {
        this.reverseLayout = reverseLayout;
        this.gridState = gridState;
    }

    @Override
    public Object invoke() {
        int total = this.gridState.getLayoutInfo().getTotalItemsCount();
        LazyGridItemInfo lastVisible = CollectionsKt.lastOrNull(this.gridState.getLayoutInfo().getVisibleItemsInfo());
        Integer lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : null;
        // Example: total 20 gives a cut-off of 16, so last visible index 16 returns 20 while 15
        // returns -1.
        return !this.reverseLayout
            || total == 0
            || lastVisibleIndex == null
            || lastVisibleIndex < total - 4
            ? -1 : total;
    }
}
