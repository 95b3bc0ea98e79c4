/*
 * Fetches the acceptor screen's dynamic blocks and resets the view model's paging fields before
 * asking it for the first window. It clears any earlier block error and calls the repository once.
 * On success it stores the blocks sorted by position, zeroes the loaded count and current list,
 * publishes empty blocks, then requests a window of 10. On failure it empties all three fields,
 * flags the error and posts the result. onDone runs from finally, even when a call throws.
 */
package acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel

@Suppress("UNCHECKED_CAST")
class FetchBlocksJob(
    private val viewModel: NewAcceptorViewModel,
    private val onDone: (() -> Unit)?
) {
    suspend fun run() {
        try {
            viewModel.submitNewState((viewModel.state.value as AcceptorUiState).copy(blocksError = false))
            when (val result = viewModel.dynamicContentRepository.getAcceptorDynamicBlocks()) {
                is ApiResponseWrapperExtra.Success -> {
                    val items = result.value.items.orEmpty()
                    // Blocks without a position sort after all positioned ones, so positions 3,
                    // null, 1 become 1, 3, null.
                    viewModel.allBlocks = items.sortedWith(
                        compareBy { it.position ?: Int.MAX_VALUE },
                    )
                    viewModel.loadedBlockCount = 0
                    viewModel.currentUiBlocks = emptyList()

                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState).copy(
                            blocks = emptyList(),
                            hasMoreBlocks = viewModel.allBlocks.isNotEmpty(),
                            blocksError = false,
                        )
                    )

                    // Runs after the reset above, so the first window starts from count 0.
                    viewModel.loadNextBlockWindow(10)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    viewModel.allBlocks = emptyList()
                    viewModel.currentUiBlocks = emptyList()
                    viewModel.loadedBlockCount = 0

                    viewModel.submitNewState(
                        (viewModel.state.value as AcceptorUiState).copy(
                            blocks = emptyList(),
                            blocksError = true,
                            hasMoreBlocks = false,
                        )
                    )
                    viewModel.postFailureExtra(result)
                }
            }
        } finally {
            onDone?.invoke()
        }
    }
}
