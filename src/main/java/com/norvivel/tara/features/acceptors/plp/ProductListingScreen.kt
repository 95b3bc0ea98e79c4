/*
 * Renders a paged two-column product grid from ProductListingUiState and sends retry, load-more
 * and product clicks back as ProductListingIntent values. isInitialLoading and isError are tested
 * alone, in that order, with no check for an empty list. Either one therefore replaces the whole
 * grid even when products are already loaded. Only the list branch keeps a grid scroll state.
 */
package com.norvivel.tara.features.acceptors.plp

import acceptor.ui.components.ProductCard
import acceptors.lazyui.loadMoreOnNearEndGrid
import app.acceptors.listing.ProductItemLambda4
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Two-column product grid: six skeleton cards on the first load, retry on a failed first page. */
@Composable
fun ProductListingScreen(modifier: Modifier?, state: ProductListingUiState, onAction: (ProductListingIntent) -> Unit) {
    // A null modifier falls back to a plain Modifier, and every branch then fills the available
    // size.
    val gridModifier = (modifier ?: Modifier).fillMaxSize()
    when {
        // Six placeholder cells in two fixed columns give three skeleton rows.
        state.isInitialLoading -> LazyVerticalGrid(GridCells.Fixed(2), gridModifier, contentPadding = PaddingValues(16.dp)) {
            // Called from a composable lambda: this runtime gives the content class no bridge for the grid's item call.
            items(6) { ProductItemLambda4()(this, it) }
        }

        state.isError -> Box(gridModifier.clickable { onAction(ProductListingIntent.Retry) }, contentAlignment = Alignment.Center) {
            Text("تلاش مجدد")
        }

        else -> {
            val gridState = rememberLazyGridState()
            // The helper is passed false while a page loads or when hasMore is false.
            gridState.loadMoreOnNearEndGrid(state.hasMore && !state.isLoadingMore) { onAction(ProductListingIntent.LoadMore) }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = gridModifier,
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The key is listingKey, or the id as text when listingKey is empty: listingKey ""
                // with id 42 gives "42". Keys must be unique, so a listingKey equal to another
                // item's id text would clash. ProductClickAdapter gets the item's index in the
                // whole list.
                itemsIndexed(state.products, key = { _, item -> item.listingKey.ifEmpty { item.id.toString() } }) { index, item ->
                    ProductCard(item, ProductClickAdapter(onAction, index), Modifier.fillMaxWidth())
                }
                if (state.isLoadingMore) {
                    // maxLineSpan makes the loading spinner span both columns instead of one cell.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(strokeWidth = 2.dp)
                        }
                    }
                }
            }
        }
    }
}
