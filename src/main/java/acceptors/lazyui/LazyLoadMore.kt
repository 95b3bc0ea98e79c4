/*
 * Triggers paging callbacks for lazy lists and grids. A derived state turns the scroll state into
 * an index through a calculator object, and a LaunchedEffect keyed on that index calls the latest
 * onLoadMore whenever the index changes to a non-negative value. rememberUpdatedState keeps the
 * newest callback without restarting the effect. The remember keys rebuild the derived state when
 * the state object, the enabled flag or the threshold changes.
 */
package acceptors.lazyui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun LazyListState.loadMoreOnNearEnd(
    enabled: Boolean,
    threshold: Int,
    onLoadMore: () -> Unit,
) {
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    val lastVisibleIndex = remember(this, enabled, threshold) {
        derivedStateOf(LoadMoreIndexCalculator(enabled, threshold, this))
    }
    // Keying on the index fires onLoadMore once per change. For example, going from -1 to 20 fires
    // once, and staying at 20 across recompositions does not fire again.
    LaunchedEffect((lastVisibleIndex.value as Number).toInt()) {
        // Load more once the calculator reports a non-negative index.
        if ((lastVisibleIndex.value as Number).toInt() >= 0) {
            currentOnLoadMore.value.invoke()
        }
    }
}

@Composable
fun LazyGridState.loadMoreOnNearEndGrid(
    enabled: Boolean,
    onLoadMore: () -> Unit,
) {
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    // The grid version takes no threshold, so only the state and the enabled flag rebuild the
    // derived state.
    val lastVisibleIndex = remember(this, enabled) {
        derivedStateOf(LazyGridLoadMoreIndexCalculator(enabled, this))
    }
    LaunchedEffect((lastVisibleIndex.value as Number).toInt()) {
        // Load more once the calculator reports a non-negative index.
        if ((lastVisibleIndex.value as Number).toInt() >= 0) {
            currentOnLoadMore.value.invoke()
        }
    }
}
