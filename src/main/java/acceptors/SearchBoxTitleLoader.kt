/*
 * Picks a search box title from the config params and copies it into the view model's current
 * AcceptorUiState. The finally block runs onFinished even if the fetch, the cast or the update
 * throws.
 */
package acceptors

import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel

class SearchBoxTitleLoader(
    private val viewModel: NewAcceptorViewModel,
    private val onFinished: (() -> Unit)?
) {
    suspend fun load() {
        try {
            val params = viewModel.configRepository.suspendFetchParamsInfo().orEmpty()

            // The first non-blank searchBoxTitle wins after trimming. With none, or a null params
            // list, a fixed default label is used.
            val title = params.firstNotNullOfOrNull { it.searchBoxTitle?.takeIf(String::isNotBlank) }
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: "+15,000 \u0641\u0631\u0648\u0634\u06af\u0627\u0647"

            viewModel.submitNewState(
                (viewModel.state.value as AcceptorUiState).copy(searchBoxTitle = title)
            )
        } finally {
            onFinished?.invoke()
        }
    }
}
