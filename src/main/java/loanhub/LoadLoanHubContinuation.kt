package loanhub

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The hub's first load, launched by the screen in the view model's scope. */
class LoadLoanHubContinuation(
    private val viewModel: LoanHubStateViewModel,
    private val nationalCode: String,
    private val facilityTrade: String?,
    private val creditProvider: String?,
    private val contractId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHub(nationalCode, facilityTrade, creditProvider, contractId)
}
