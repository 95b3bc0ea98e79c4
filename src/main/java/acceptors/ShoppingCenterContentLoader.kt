/*
 * Fetches shopping-center content for one dynamic block and stores the outcome in the view model's
 * state for that block. Query parameters are resolved first, then the provider type. If either is
 * null, the response is a failure, or the mapped model has no centers, the block is marked failed.
 * Only a non-empty result is stored as a success.
 */
package acceptors

import app.acceptors.AcceptorContentMapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel

internal class ShoppingCenterContentLoader(
    private val viewModel: NewAcceptorViewModel,
    private val block: AcceptorDynamicBlock
) {

    suspend fun load() {
        val queryParams = viewModel.buildQueryParams(block, null, null, null) ?: run {
            viewModel.markBlockAsFailed(block)
            return
        }

        val providerType = viewModel.getProviderType(block) ?: run {
            viewModel.markBlockAsFailed(block)
            return
        }

        when (
            val result = viewModel.dynamicContentRepository
                .getShoppingCenterContent(providerType, queryParams)
        ) {
            is ApiResponseWrapperExtra.Success -> {
                val ui = AcceptorContentMapper.toShoppingCenterUiModel(
                    response = result.value,
                    title = block.title.orEmpty()
                )
                // An empty center list is treated as a failure, so the block is never put in a
                // success state with nothing to show.
                if (ui.centers.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                } else {
                    viewModel.updateBlock(block) { AcceptorUiState.Success(ui) }
                }
            }

            is ApiResponseWrapperExtra.Failure -> {
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}
