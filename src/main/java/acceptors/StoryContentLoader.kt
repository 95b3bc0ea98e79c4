/*
 * Fetches story items for one dynamic block, sorts them, maps them into story UI models and stores
 * the list as that block's success state. A null query-parameter or provider-type result, a failed
 * response, or an empty list marks the block failed. A failed response is also logged with the
 * block id.
 */
package acceptors

import android.util.Log
import app.sort.content.ChainedStoryItemComparator
import app.sort.content.StoryItemComparator
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel

internal class StoryContentLoader(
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
                .getStoryContent(providerType, queryParams)
        ) {
            is ApiResponseWrapperExtra.Success -> {
                // A null item list becomes empty, which marks the block failed below. Items are
                // ordered by the chained comparator before mapping, so the UI list keeps that
                // order. A blank or whitespace-only icon becomes null, a null seen or showFirst
                // becomes false, and each model keeps the original item.
                val ui = (result.value.items ?: emptyList())
                    .sortedWith(ChainedStoryItemComparator(StoryItemComparator()))
                    .map { dto ->
                        StoryUiModel(
                            dto.id,
                            // Trimmed title, or the name when the title is blank
                            dto.title?.trim()?.takeIf { it.isNotEmpty() } ?: dto.name ?: "",
                            dto.icon?.trim()?.takeIf { it.isNotEmpty() },
                            dto.seen == true,
                            dto.showFirst == true,
                            dto
                        )
                    }
                // This check runs on the mapped list. Since mapping never drops items, it is empty
                // only when the response had no items.
                if (ui.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                } else {
                    viewModel.updateBlock(block) { AcceptorUiState.Success(ui) }
                }
            }

            is ApiResponseWrapperExtra.Failure -> {
                Log.e(
                    "AcceptorDynamicContent",
                    "Story content failed for blockId=${block.id}"
                )
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}
