/*
 * Produces the festival product slider for one block. The view model supplies the query params and
 * the provider type, its repository fetches the slider content, and the result goes back to the
 * view model. Each path that returns normally ends in one view-model call: updateBlock when at
 * least one product was mapped, and markBlockAsFailed otherwise. The loader keeps no state beyond
 * the view model and block it was built with.
 */
package acceptors

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loader for the festival product slider block.
 *
 *  1. Build query params from the block.
 *  2. Resolve the provider type.
 *  3. Call the product slider content API.
 *  4. Map the first content property and the products into a [FestivalProductSliderUiModel].
 *  5. Push the model via [NewAcceptorViewModel.updateBlock], or mark the block as failed.
 */
class FestivalProductSliderLoader(
    private val viewModel: NewAcceptorViewModel,
    private val block: AcceptorDynamicBlock
) {
    /**
     * Both null checks run before the repository call, so a block without params or a provider
     * type is failed without sending any request.
     */
    suspend fun load(scope: CoroutineScope) {
        val queryParams = viewModel.buildQueryParams(block)
        if (queryParams == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val providerPhysicalId = viewModel.getProviderType(block)
        if (providerPhysicalId == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val result = viewModel.dynamicContentRepository.getProductSliderContent(
            type = providerPhysicalId,
            dynamicContentQueryParams = queryParams
        )

        when (result) {
            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Success -> {
                val response = result.value
                val fallbackTitle = block.title ?: ""
                // Only the first response property is read. A null or empty properties list leaves
                // property null, so every field below takes its fallback.
                val property = response.properties.orEmpty().firstOrNull()
                // Text is trimmed and treated as missing when empty. For example, a title of "   "
                // trims to "", so the block's own title is used, and if that is also null the
                // title becomes "".
                val title = property?.title?.trim()?.takeIf { it.isNotEmpty() } ?: fallbackTitle
                val imageUrl = property?.imageUrl?.trim()?.takeIf { it.isNotEmpty() }
                val backgroundColor = property?.backgroundColor?.trim()?.takeIf { it.isNotEmpty() }
                // A missing or empty more-button label is replaced by a fixed default string.
                val moreButtonText = property?.moreButton?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647"
                val products = mapProductSliderItems(response)
                val uiModel = FestivalProductSliderUiModel(
                    title,
                    imageUrl,
                    backgroundColor,
                    true,
                    moreButtonText,
                    products
                )
                // A slider with no mapped products is reported as a failed block rather than shown
                // empty.
                if (products.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                    return
                }
                viewModel.updateBlock(block) { uiModel }
            }
            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Failure -> {
                android.util.Log.e("AcceptorDynamicContent", "Festival product slider failed for blockId=${block.id}")
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}
