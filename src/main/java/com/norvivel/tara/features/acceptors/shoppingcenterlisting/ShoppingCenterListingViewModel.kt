/*
 * Runs a paged shopping-center list as an MVI view model. Intents arrive in reduceAction, which
 * stores the listing arguments once and asks loadPage for pages. loadPage checks the provider type
 * and query body, sets a loading flag, then calls the repository in viewModelScope and merges the
 * result into state. The first page replaces the items and later pages are appended, while hasMore
 * and currentPage decide whether LoadMore may fetch again. Local and remote failures both clear
 * the loading flags, and the error text is set only when an initial load fails with no items
 * listed.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.dynamic.DynamicListingQueryBuilder
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import java.util.Locale
import kotlinx.coroutines.launch
import repository.AcceptorApiService

class ShoppingCenterListingViewModel(
    private val dynamicContentRepository: AcceptorApiService,
) : BaseMviViewModel<ShoppingCenterListingUiState, ShoppingCenterListingIntent>(ShoppingCenterListingUiState()) {

    /**
     * Set by the first ScreenStarted; while it is null, loadPage returns without touching state.
     */
    private var listingArgs: DynamicListingArgs? = null
    /**
     * Makes ScreenStarted take effect only once per view model instance, so the arguments and the
     * first page load are not repeated.
     */
    private var started = false

    override fun reduceAction(action: ShoppingCenterListingIntent) {
        when (val actualAction = action) {
            is ShoppingCenterListingIntent.ScreenStarted -> {
                if (started) return
                started = true
                listingArgs = actualAction.args
                // The title is published before loading, so it shows even if the load is refused
                // at once.
                submitNewState(state.value.copy(title = actualAction.args.title))
                loadPage(page = FIRST_PAGE, initial = true)
            }
            ShoppingCenterListingIntent.LoadMore -> {
                val current = state.value
                // Skips while any request is in flight or after the last page; for example,
                // currentPage 2 with hasMore true requests page 3.
                if (current.isInitialLoading || current.isLoadingMore || !current.hasMore) return
                loadPage(page = current.currentPage + 1, initial = false)
            }
            ShoppingCenterListingIntent.RetryClicked -> {
                if (state.value.isInitialLoading) return
                // Retry restarts at the first page, so a successful result replaces the list
                // instead of appending to it.
                loadPage(page = FIRST_PAGE, initial = true)
            }
            is ShoppingCenterListingIntent.ShoppingCenterClicked -> {
                sendNavigationEvent(
                    ShoppingCenterListingUiNavigation.NavigateToShoppingCenterDetails(
                        id = actualAction.item.id,
                    )
                )
            }
        }
    }

    private fun loadPage(page: Int, initial: Boolean) {
        val args = listingArgs ?: return
        // Normalizes the provider type, so " shop " becomes "SHOP", and a null or blank value
        // becomes null so the load is refused.
        val providerType = args.providerType?.trim()?.uppercase(Locale.ROOT)?.ifBlank { null }
        if (providerType == null) {
            showLoadError(initial)
            return
        }
        val body = DynamicListingQueryBuilder.build(args, null, page, PAGE_SIZE)
        // A body the builder cannot produce is handled like a missing provider type: the error
        // state is set and no request is sent.
        if (body == null) {
            showLoadError(initial)
            return
        }
        val current = state.value
        // Sets only the flag that matches the request kind; an initial load clears an old error,
        // while a next-page load keeps it.
        submitNewState(
            current.copy(
                isInitialLoading = initial,
                isLoadingMore = !initial,
                errorMessage = if (initial) null else current.errorMessage,
            )
        )
        viewModelScope.launch {
            when (val response = dynamicContentRepository.getShoppingCenterContent(providerType = providerType, queryParams = body)) {
                is ApiResponseWrapperExtra.Success -> {
                    val pageResult = response.value
                    // Null items become an empty list, and DTOs that from() maps to null are
                    // dropped, so rows can be shorter than the page returned.
                    val rows = pageResult.items.orEmpty()
                        .mapNotNull { dto -> ShoppingCenterCardUiModel.from(args = args, dto = dto) }
                    // State is read again here instead of reusing current, because other updates
                    // may have landed during the suspended call.
                    val oldState = state.value
                    val nextItems = if (initial) {
                        rows
                    } else {
                        oldState.items + rows
                    }
                    // With totalPage 3, page 2 gives hasMore false; with no total, 10 rows on page
                    // 0 keep hasMore true.
                    submitNewState(
                        oldState.copy(
                            items = nextItems,
                            isInitialLoading = false,
                            isLoadingMore = false,
                            errorMessage = null,
                            hasMore = calculateHasMore(page, pageResult.totalPage, rows.size),
                            currentPage = page,
                        )
                    )
                }
                is ApiResponseWrapperExtra.Failure -> handleRemotePageFailure(response, initial)
                else -> Unit
            }
        }
    }

    // Without a known total page count, a full page is taken as a sign that more items follow.
    private fun calculateHasMore(page: Int, totalPages: Int?, itemCount: Int): Boolean =
        if (totalPages != null) page + 1 < totalPages else itemCount >= PAGE_SIZE

    /**
     * A failed initial load sets hasMore false, which blocks LoadMore until a retry succeeds. A
     * failed next page keeps hasMore and currentPage, so a later LoadMore asks for the same page
     * again.
     */
    private fun handleRemotePageFailure(failure: ApiResponseWrapperExtra.Failure, initial: Boolean) {
        val current = state.value
        submitNewState(
            current.copy(
                isInitialLoading = false,
                isLoadingMore = false,
                errorMessage = if (initial && current.items.isEmpty()) {
                    DEFAULT_ERROR_MESSAGE
                } else {
                    current.errorMessage
                },
                hasMore = if (initial) false else current.hasMore,
            )
        )
        handleFailureExtra(failure)
    }

    /**
     * Applies the same state reset as a remote failure, for cases where loadPage cannot build a
     * request.
     */
    private fun showLoadError(initial: Boolean) {
        val current = state.value
        submitNewState(
            current.copy(
                isInitialLoading = false,
                isLoadingMore = false,
                errorMessage = if (initial && current.items.isEmpty()) {
                    DEFAULT_ERROR_MESSAGE
                } else {
                    current.errorMessage
                },
                hasMore = if (initial) false else current.hasMore,
            )
        )
    }

    /**
     * Pages are zero-based and hold PAGE_SIZE items each; the default error text reaches the UI
     * only through errorMessage.
     */
    private companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
        const val DEFAULT_ERROR_MESSAGE = "خطا در دریافت لیست مراکز خرید"
    }
}
