/*
 * Waits 100 ms in the calling coroutine, then reruns the fragment's search with lastQuery and
 * flags the facets for update.
 */
package app.ui.callbacks3

import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import kotlinx.coroutines.delay

suspend fun searchViewDelay(
    fragment: AcceptorProductSearchFragment
) = with(fragment) ac@ {
    delay(100L)
    initSearch(lastQuery)
    viewModel.shouldUpdateFacet =
        true
}
