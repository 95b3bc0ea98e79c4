package loanhub

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start button's job: asks the loan's current status, which tells the screen where to go. */
class StartLoanHubContinuation(
    private val viewModel: LoanHubStateViewModel,
    private val facilityTrade: String?,
    private val creditProvider: String?,
    private val contractId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start(facilityTrade, creditProvider, contractId)
}
