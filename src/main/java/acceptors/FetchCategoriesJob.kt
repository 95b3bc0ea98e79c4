/*
 * Loads the category tags for the acceptor screen and mirrors the request's progress into the UI
 * state. It first sets the loading flag and clears any earlier error, then calls getAllTags once.
 * Success caches the list on the view model and publishes it. Failure only flags the error, so
 * categories already in the state stay in place. Either way loading ends, and onDone runs from
 * finally, even when a call throws.
 */
package acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel

@Suppress("UNCHECKED_CAST")
class FetchCategoriesJob(
    private val viewModel: NewAcceptorViewModel,
    private val onDone: (() -> Unit)?
) {
    suspend fun run() {
        try {
            viewModel.submitNewState(
                (viewModel.state.value as AcceptorUiState).copy(
                    isCategoriesLoading = true,
                    categoriesError = false
                )
            )
            when (val result = viewModel.acceptorsRepository.getAllTags()) {
                is ApiResponseWrapperExtra.Success -> {
                    // A missing tag list is treated as empty, so a success with no tags still
                    // clears the error.
                    val categories = result.value.tagObjectList.orEmpty()
                    viewModel.cachedCategories = categories
                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState).copy(
                            isCategoriesLoading = false,
                            categories = categories,
                            categoriesError = false,
                        )
                    )
                }

                is ApiResponseWrapperExtra.Failure -> {
                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState).copy(
                            isCategoriesLoading = false,
                            categoriesError = true,
                        )
                    )
                }
            }
        } finally {
            onDone?.invoke()
        }
    }
}
