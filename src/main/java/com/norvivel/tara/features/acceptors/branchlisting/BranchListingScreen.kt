/*
 * Renders a paged list of branches from BranchListingUiState and sends every user step back as a
 * BranchListingIntent through onAction. Apart from the list's scroll position, it keeps no state.
 * The state picks one of three layouts, and the list is the fallback, so once branches exist a
 * later load or error leaves them on screen.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import acceptor.ui.components.NearestMerchantCard
import acceptors.lazyui.loadMoreOnNearEnd
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The branches of the nearest-merchant block, paged: loader, retry on a failed first page, then the list. */
@Composable
fun BranchListingScreen(state: BranchListingUiState, onAction: (BranchListingIntent) -> Unit) {
    // The full-screen loader and the retry both need an empty branch list. With any branches
    // loaded, isInitialLoading or isError alone still falls through to the list.
    when {
        state.isInitialLoading && state.branches.isEmpty() ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

        state.isError && state.branches.isEmpty() ->
            Box(Modifier.fillMaxSize().clickable { onAction(BranchListingIntent.Retry) }, contentAlignment = Alignment.Center) {
                Text("تلاش مجدد")
            }

        else -> {
            val listState = rememberLazyListState()
            // The helper is passed false while a page loads or when no more pages exist.
            listState.loadMoreOnNearEnd(state.hasMore && !state.isLoadingMore, threshold = 3) {
                onAction(BranchListingIntent.LoadMore)
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keys are branch ids, so ids must be unique across all loaded pages, because a
                // duplicate key makes LazyColumn throw. The index sent with BranchClicked is the
                // branch's position in the whole loaded list.
                itemsIndexed(state.branches, key = { _, item -> item.id }) { index, item ->
                    NearestMerchantCard(item = item, onClick = { onAction(BranchListingIntent.BranchClicked(it, index)) })
                }
                // The footer spinner is added as the last item only while the next page is
                // loading.
                if (state.isLoadingMore) {
                    item(key = "branch_loading_more") {
                        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(strokeWidth = 2.dp)
                        }
                    }
                }
            }
        }
    }
}
