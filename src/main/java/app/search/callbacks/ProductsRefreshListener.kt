/*
 * Loads the next page of products when the search scroll view reports reaching the bottom. It
 * passes the adapter's item count, the last query, the result page number and the original tag
 * key, with no price range or sort.
 */
package app.search.callbacks

import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

class ProductsRefreshListener(private val fragment: SearchAcceptorFragment) :
    TouchDetectableScrollView.ScrollBottomListener {
    override fun onScrollToBottom() {
        fragment.viewModel.getProducts(
            fragment.productAdapter.items.size,
            fragment.lastQuery,
            fragment.pageNumberResult,
            tagKey = fragment.productFilterSharedViewModel.originalTagKey
        )
    }
}
