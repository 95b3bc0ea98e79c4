/*
 * Turns listing intents into a paged merchant list. ScreenStarted stores the args once and calls
 * reload, which clears accumulated items and fetches page 0, while LoadMore fetches currentPage +
 * 1. Each fetch builds a query from the args, the stored mobileId and PAGE_SIZE, calls
 * getMerchantContent in viewModelScope, appends the mapped merchants and publishes a copy as
 * state. Failures set isError only for initial loads, so a failed load-more keeps the list already
 * shown.
 */
package com.norvivel.tara.features.acceptors.mlp

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.dynamic.DynamicListingQueryBuilder
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import kotlinx.coroutines.launch
import repository.AcceptorApiService
import util.format.MerchantSliderMapper

class MerchantListingViewModel(
    private val prefs: SharedPreferences,
    private val dynamicContentRepository: AcceptorApiService
) : BaseMviViewModel<MerchantListingUiState, MerchantListingIntent>(MerchantListingUiState()) {

    /**
     * Accumulates merchants across pages; each published state receives a toList snapshot rather
     * than this mutable list.
     */
    private val loadedMerchants = mutableListOf<MerchantCardUiModel>()

    private var currentPage = 0
    /**
     * Set just before a request launches and cleared when its response arrives; LoadMore checks it
     * to avoid overlapping page requests.
     */
    private var requestRunning = false
    private var listingArgs: DynamicListingArgs? = null
    /**
     * Makes a repeated ScreenStarted a no-op, so it cannot reset the list or replace the args.
     */
    private var screenStarted = false

    override fun reduceAction(action: MerchantListingIntent) {
        when (val intent = action) {

            is MerchantListingIntent.ScreenStarted -> {
                if (screenStarted) return
                screenStarted = true
                listingArgs = intent.args
                reload()
            }

            MerchantListingIntent.LoadMore -> {
                // Skipped while a fetch is in flight or after a short page has set hasMore to
                // false.
                if (requestRunning || !state.value.hasMore) return
                fetchPage(currentPage + 1, false)
            }

            MerchantListingIntent.Retry -> {
                // Retry restarts from page 0 with an empty list rather than re-requesting only the
                // failed page.
                reload()
            }

            is MerchantListingIntent.MerchantClicked -> {
                sendNavigationEvent(
                    MerchantListingUiNavigation.NavigateToBrandProfile(
                        acceptorId = intent.item.id
                    )
                )
            }
        }
    }

    private fun reload() {
        // Paging is reset before the fetch, so the next response appends to an empty list as page
        // 0.
        currentPage = 0
        loadedMerchants.clear()

        submitNewState(
            state.value.copy(
                title = "",
                merchants = emptyList(),
                isInitialLoading = true,
                isLoadingMore = false,
                isError = false,
                hasMore = true
            )
        )

        fetchPage(currentPage, true)
    }

    private fun fetchPage(page: Int, isInitial: Boolean) {
        // Before ScreenStarted there are no args, so nothing is requested and state is untouched.
        val args = listingArgs ?: return

        // Normalizes the provider type, e.g. " retail " becomes "RETAIL"; null or blank shows an
        // error instead of requesting.
        val providerType = args.providerType?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
            ?: run {
                showError(isInitial)
                return
            }

        // Falls back to 0 when no mobileId is stored; the value is sent as the profile id.
        val mobileId = prefs.getLong("mobileId", 0L)

        val query =
            DynamicListingQueryBuilder.build(
                args = args,
                profileId = mobileId,
                page = page,
                size = PAGE_SIZE
            ) ?: run {
                showError(isInitial)
                return
            }

        // Set only after every precondition passes, so the early returns above never leave a
        // request marked as running.
        requestRunning = true

        // Initial loads already set isInitialLoading in reload; only load-more needs isLoadingMore
        // here.
        if (!isInitial) {
            submitNewState(
                state.value.copy(
                    merchants = loadedMerchants.toList(),
                    isLoadingMore = true
                )
            )
        }

        Log.d(
            TAG,
            """
            MLP_REQUEST
            page=$page
            providerType=$providerType
            queryParams=$query
            """.trimIndent()
        )

        viewModelScope.launch {
            val response = dynamicContentRepository.getMerchantContent(providerType, query)
            requestRunning = false
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    val pageItems = MerchantSliderMapper.toSliderUiModel(response.value).merchants
                    loadedMerchants.addAll(pageItems)
                    // The page advances only on success, so after a failed load-more the next
                    // LoadMore asks for the same page again.
                    currentPage = page
                    // With PAGE_SIZE 50, a page of 50 items keeps hasMore true; a page of 37 sets
                    // it false and blocks further LoadMore.
                    submitNewState(
                        state.value.copy(
                            merchants = loadedMerchants.toList(),
                            isInitialLoading = false,
                            isLoadingMore = false,
                            isError = false,
                            // a full page means more items may follow
                            hasMore = pageItems.size >= PAGE_SIZE
                        )
                    )
                }
                is ApiResponseWrapperExtra.Failure -> handleRemotePageFailure(response, isInitial)
                else -> Unit
            }
        }
    }

    /**
     * Handles failures caught before any request is sent; the list shown so far is kept and only
     * the loading flags are cleared.
     */
    private fun showError(isInitial: Boolean) {
        requestRunning = false
        submitNewState(
            state.value.copy(
                merchants = loadedMerchants.toList(),
                isInitialLoading = false,
                isLoadingMore = false,
                isError = isInitial
            )
        )
    }

    /**
     * Same state update as showError for a server failure; afterwards the failure goes to
     * handleFailureExtra from the base view model.
     */
    private fun handleRemotePageFailure(failure: ApiResponseWrapperExtra.Failure, isInitial: Boolean) {
        submitNewState(
            state.value.copy(
                merchants = loadedMerchants.toList(),
                isInitialLoading = false,
                isLoadingMore = false,
                isError = isInitial
            )
        )
        handleFailureExtra(failure)
    }

    companion object {
        private const val TAG = "MerchantListing"
        /**
         * Number of items requested per call, and also the threshold that decides hasMore.
         */
        private const val PAGE_SIZE = 50
    }
}
