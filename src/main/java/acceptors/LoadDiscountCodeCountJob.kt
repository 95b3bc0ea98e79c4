/*
 * Fetches the discount code count with a body holding null and stores it in the UI state. onDone
 * runs from finally, even when the call or the state cast throws.
 */
package acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.discount.DiscountCodeBody
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel

class LoadDiscountCodeCountJob(
    private val viewModel: NewAcceptorViewModel,
    private val onDone: (() -> Unit)?
) {
    suspend fun run() {
        try {
            when (
                val result = viewModel.discountCodesRepository.discountCodesCount(
                    DiscountCodeBody(null)
                )
            ) {
                is ApiResponseWrapper.Success -> {
                    // A null count is stored as 0, the same value the failure branch writes, so
                    // the state cannot tell an empty result from a failed request.
                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState)
                            .copy(
                                discountCodeCount = result.value.countDiscountCode?.toInt()
                                    ?: 0
                            )
                    )
                }

                is ApiResponseWrapper.Failure -> {
                    // No error flag is set and the failure is not posted, unlike the block job.
                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState).copy(discountCodeCount = 0)
                    )
                }
            }
        } finally {
            onDone?.invoke()
        }
    }
}
