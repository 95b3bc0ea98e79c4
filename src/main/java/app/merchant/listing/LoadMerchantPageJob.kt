/*
 * Loads one page of merchants for a category and filter set through the view model's repository.
 * It merges that page into the view model's accumulated merchant list and publishes a new listing
 * state. On success it records the page number the server reports and works out whether more pages
 * remain. It then replaces the list or appends to it, depending on clearExisting. On failure it
 * clears the running flag and hands the failure to the view model.
 */
package app.merchant.listing

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.acceptors.mlp.MerchantListingViewModel
import util.format.MerchantSliderMapper

private class LoadMerchantPageJob(
    private val viewModel: MerchantListingViewModel,
    private val categoryId: String,
    private val filters: LinkedHashMap<String, Any>,
    private val page: Int,
    private val clearExisting: Boolean,
) {
    suspend fun run() {
        val currentState = viewModel._state
        val mergedList = viewModel.loadedMerchants

        when (val result = viewModel.dynamicContentRepository.getMerchantContent(categoryId, filters)) {
            is ApiResponseWrapperExtra.Success -> {
                val mapped = MerchantSliderMapper.toSliderUiModel(result.value)
                val pageMerchants = mapped.merchants

                // With totalPage 3, pageNumber 1 gives 1 + 1 < 3, which is true, and pageNumber 2
                // gives false. A missing totalPage counts as 0, so no further page is offered.
                val totalPages = result.value.totalPage ?: 0
                val resolvedPageNumber = result.value.pageNumber ?: page
                val canLoadMore = resolvedPageNumber + 1 < totalPages

                viewModel.currentPage = resolvedPageNumber

                // Prefix each key with the requested page and its index so keys stay unique across pages.
                val normalized = pageMerchants.mapIndexed { index, model ->
                    model.copy(listingKey = "$page-${model.listingKey}-$index")
                }

                if (clearExisting) {
                    mergedList.clear()
                }

                mergedList.addAll(normalized)

                // A blank title from the response keeps the previous title when appending, but
                // becomes empty when the list was cleared.
                viewModel.submitNewState(
                    currentState.value.copy(
                        title = mapped.title.takeIf { !it.isBlank() } ?: if (clearExisting) "" else currentState.value.title,
                        merchants = mergedList.toList(),
                        false,
                        false,
                        false,
                        canLoadMore = canLoadMore,
                    )
                )

                viewModel.requestRunning = false
            }

            is ApiResponseWrapperExtra.Failure -> {
                viewModel.requestRunning = false
                Log.e("MerchantListing", "MLP request failed. page=$page response=$result")

                viewModel.handleRemotePageFailure(result, clearExisting)
            }
        }
    }
}
