/*
 * Fetches one slider page through the view model's content repository and folds it into the view
 * model's shared state. On success it keys the products, merges them into loadedProducts, updates
 * currentPage and publishes a new state; on failure it logs and delegates to
 * handleRemotePageFailure. requestRunning is cleared on both paths.
 */
package app.acceptors.listing

import android.util.Log
import app.acceptors.content.toProductSliderUi
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.acceptors.plp.ProductListingViewModel

/**
 * Handles one server page request.
 */
internal class ProductPageLoader(
    private val viewModel: ProductListingViewModel,
    private val sliderId: String,
    private val filters: LinkedHashMap<String, String>,
    private val page: Int,
    private val reset: Boolean,
) {
    suspend fun load() {
        val state = viewModel.state
        val loadedProducts = viewModel.loadedProducts

        when (
            val response = viewModel.contentRepository.getProductSliderContent(
                sliderId,
                filters,
            )
        ) {
            is ApiResponseWrapperExtra.Success -> {
                val uiSlider = response.value.toProductSliderUi("")
                val incomingProducts = uiSlider.products
                val responsePage = response.value.pageNumber ?: page

                // Without a total page count, a full page of 50 items means more may follow
                val hasMore = response.value.totalPage?.let { totalPage ->
                    responsePage + 1 < totalPage
                } ?: (incomingProducts.size >= 50)

                viewModel.currentPage = responsePage

                // Keys use the requested page and the position, e.g. page 2, key abc, third item
                // gives 2-abc-2, so the same product on two pages stays distinct.
                val productsWithUniqueKeys = incomingProducts.mapIndexed { itemIndex, product ->
                    product.copy(listingKey = "$page-${product.listingKey}-$itemIndex")
                }

                // A reset replaces the list; otherwise the page is appended.
                if (reset) {
                    loadedProducts.clear()
                }

                loadedProducts.addAll(productsWithUniqueKeys)

                // A blank server title keeps the old one, or empties it on reset; products gets a
                // copy of loadedProducts.
                viewModel.submitNewState(
                    state.stateFlow.value.copy(
                        title = uiSlider.title
                            .takeIf { it.isNotBlank() }
                            ?: if (reset) "" else state.stateFlow.value.title,
                        products = loadedProducts.toList(),
                        false,
                        false,
                        false,
                        hasMore,
                    )
                )

                viewModel.requestRunning = false
            }

            is ApiResponseWrapperExtra.Failure -> {
                viewModel.requestRunning = false

                Log.e(
                    "ProductListing",
                    "PLP request failed. page=$page response=$response",
                )

                viewModel.handleRemotePageFailure(response, reset)
            }
        }
    }
}
