/*
 * Loads a product slider block. Params and the provider type come from the view model and the
 * content from its repository, and the mapped model is pushed with updateBlock. Missing inputs, a
 * failed response and an empty product list each mark the block failed, and only a failed response
 * is logged.
 */
package acceptors

import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import kotlinx.coroutines.CoroutineScope

class ProductSliderLoader(
    private val viewModel: NewAcceptorViewModel,
    private val block: AcceptorDynamicBlock
) {
    suspend fun load(scope: CoroutineScope) {
        val params = viewModel.buildQueryParams(block)
        if (params == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val physicalId = viewModel.getProviderType(block)
        if (physicalId == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val result =
            viewModel.dynamicContentRepository.getProductSliderContent(physicalId, params)
        when (result) {
            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Success -> {
                // The block title, or "" when it is null, is passed to mapProductSlider along with
                // the response. The mapped products list then decides whether the block is shown.
                val uiModel = mapProductSlider(result.value, block.title ?: "")

                if (uiModel.products.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                    return
                }

                viewModel.updateBlock(block) { uiModel }
            }

            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Failure -> {
                android.util.Log.e(
                    "AcceptorDynamicContent",
                    "Product slider failed for blockId=${block.id}"
                )
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}
