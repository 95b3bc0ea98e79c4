/*
 * Loads a merchant slider block. The view model supplies params and the provider type, the
 * repository fetches merchant content, and MerchantSliderMapper turns the response into the UI
 * model that updateBlock stores. Missing params, a missing provider type, a failed response or an
 * empty merchant list each end in markBlockAsFailed.
 */
package acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import kotlinx.coroutines.CoroutineScope
import util.format.MerchantSliderMapper

class MerchantSliderLoader(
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

        val result = viewModel.dynamicContentRepository.getMerchantContent(physicalId, params)
        when (result) {
            is ApiResponseWrapperExtra.Success -> {
                val uiModel = MerchantSliderMapper.toUiModel(result.value)

                // Emptiness is checked on the mapped model's merchants list, not on the raw
                // response.
                if (uiModel.merchants.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                    return
                }

                viewModel.updateBlock(block) { uiModel }
            }
            is ApiResponseWrapperExtra.Failure -> {
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}
