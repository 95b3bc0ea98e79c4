/*
 * Waits 100 ms, then marks a new search with the result page at zero and the price range set to
 * re-initialise, stores the query and starts the search. If the calling coroutine is cancelled
 * during the delay, none of these steps run.
 */
package app.search.callbacks

import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import kotlinx.coroutines.delay

suspend fun SearchAcceptorFragment.searchDelay(normalizedQuery: String) {
    delay(100)
    pageNumberResult = 0 // Reset page number result
    viewModel.isNewSearch = true
    viewModel.shouldInitPriceRange = true
    lastQuery = normalizedQuery
    initSearch(normalizedQuery)  // Execute search
}
