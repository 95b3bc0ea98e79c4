/*
 * Loads one page of shopping-center content and writes it into a ShoppingCenterListingViewModel's
 * state. run() queries the view model's repository with the search term and params, then maps a
 * success through AcceptorContentMapper. It then merges or replaces the items, works out paging
 * and submits a copy of the current state. A failure goes to the view model's
 * handleRemotePageFailure instead. The current state is read once for merging and again for
 * copying, so both reads see whatever state holds when run executes.
 */
package acceptors.shoppingcenter.ui

import app.acceptors.AcceptorContentMapper

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingViewModel

import java.util.LinkedHashMap

/**
 * Each instance holds one request. replace chooses between swapping out the current items and
 * extending them, and defaultPage is the page number used when the server gives none.
 */
class LoadPageContinuation(
    private val viewModel: ShoppingCenterListingViewModel,
    private val searchTerm: String,
    private val params: LinkedHashMap<String, String>,
    private val args: DynamicListingArgs,
    private val replace: Boolean,
    private val defaultPage: Int
) {

    suspend fun run() {
        // Fetch one page remotely and either replace or append it to the current items
        when (val response = viewModel.dynamicContentRepository.getShoppingCenterContent(
            searchTerm = searchTerm,
            params = params
        )) {
            is ApiResponseWrapperExtra.Success -> {
                val contentResponse: AcceptorContentResponse = response.value
                val uiContent = AcceptorContentMapper.toShoppingCenterUiModel(
                    contentResponse = contentResponse,
                    defaultTitle = args.title
                )

                val newItems = uiContent.centers

                // On append, existing items come first and distinctBy keeps the first item per id. For
                // example, old [A,B] + new [B,C] gives [A,B,C].
                val incoming = if (replace) {
                    newItems
                } else {
                    (viewModel.state.value.items + newItems)
                        .distinctBy { it.id }
                }

                // A missing pageNumber falls back to defaultPage. For example, null with
                // defaultPage 3 gives 3, which is also stored as the state's pageNumber.
                val serverPage = contentResponse.pageNumber ?: defaultPage
                // pageSize is the size of this page alone, not of the merged list.
                val hasMore2 = viewModel.calculateHasMore(
                    page = serverPage,
                    totalPage = contentResponse.totalPage,
                    pageSize = newItems.size
                )

                // A blank mapped title falls back to args.title.
                val title2 = uiContent.title.ifBlank { args.title }

                // Kotlin binds the three unnamed values by position, so they must stay directly
                // after items in the state's copy parameters.
                viewModel.submitNewState(
                    viewModel.state.value.copy(
                        pageTitle = title2,
                        items = incoming,
                        false,
                        false,
                        null,
                        hasMorePages = hasMore2,
                        pageNumber = serverPage
                    )
                )
            }

            is ApiResponseWrapperExtra.Failure -> {
                // Failure handling, including any use of replace, is left to the view model.
                viewModel.handleRemotePageFailure(
                    response = response,
                    replace = replace
                )
            }
        }
    }

}
