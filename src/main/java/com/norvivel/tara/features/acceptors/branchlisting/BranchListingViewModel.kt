/*
 * Drives a paged list of branches near a given location. Intents arrive through reduceAction,
 * which either restarts from page 0 or appends the next page. loadPage checks the arguments,
 * builds query parameters, calls the acceptor service in viewModelScope and merges the result into
 * the state. The fields args, currentPage and requestRunning are shared by these steps.
 * ScreenStarted must arrive first, because until args is set no load sends a request.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.appUtilities.util.location.GeoHashUtils
import com.norvivel.tara.data.acceptors.dynamic.DynamicListingQueryBuilder
import kotlinx.coroutines.launch
import mapper.toMerchantsPage
import repository.AcceptorApiService
import java.util.Locale

class BranchListingViewModel(
    private val prefs: SharedPreferences,
    private val dynamicContentRepository: AcceptorApiService
) : BaseMviViewModel<BranchListingUiState, BranchListingIntent>(BranchListingUiState()) {

    companion object {
        private const val TAG = "BranchListing"
        /**
         * Page size sent with each request. It also decides hasMore when a response carries no
         * totalPage.
         */
        private const val PAGE_SIZE = 20
    }

    private var args: BranchListingArgs? = null
    /**
     * Zero-based index of the last loaded page, taken from the response when it reports one.
     * LoadMore requests currentPage + 1.
     */
    private var currentPage = 0
    /**
     * Set only after every argument resolves and cleared on every outcome, so LoadMore cannot
     * start a second request while one is in flight.
     */
    private var requestRunning = false
    /**
     * Makes ScreenStarted one-shot: a repeated start keeps the stored args and the already loaded
     * list.
     */
    private var screenStarted = false

    override fun reduceAction(action: BranchListingIntent) {
        when (action) {
            is BranchListingIntent.ScreenStarted -> {
                if (!screenStarted) {
                    screenStarted = true
                    args = action.args
                    reloadFirstPage()
                }
            }

            BranchListingIntent.Retry -> {
                reloadFirstPage()
            }

            BranchListingIntent.LoadMore -> {
                // Ignored while a request runs or after the last page. During the initial load
                // requestRunning is already true, so scrolling cannot fetch page 1 early.
                if (requestRunning || !state.value.hasMore) {
                    return
                }

                loadPage(page = currentPage + 1, clearExisting = false)
            }

            is BranchListingIntent.BranchClicked -> {
                // Clicks are not handled here.
            }
        }
    }

    private fun reloadFirstPage() {
        currentPage = 0

        // Clears the list and title first, so a retry shows a fresh loading state instead of stale
        // branches.
        submitNewState(
            state.value.copy(
                title = "",
                branches = emptyList(),
                isInitialLoading = true,
                isLoadingMore = false,
                isError = false,
                hasMore = true
            )
        )

        loadPage(
            page = currentPage,
            clearExisting = true
        )
    }

    private fun loadPage(
        page: Int,
        clearExisting: Boolean
    ) {
        val targetArgs = args ?: return
        // Normalizes the provider type, so " atm " becomes "ATM". Locale.ROOT keeps the
        // uppercasing independent of the device language. A missing or blank value is reported as
        // an error without a request.
        val normalizedProviderType = targetArgs.listingArgs.providerType
            ?.trim()
            ?.uppercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                showError(clearExisting = clearExisting)
                return
            }

        val geoHash = GeoHashUtils.encodeOrNull(
            latitude = targetArgs.latitude,
            longitude = targetArgs.longitude
        ) ?: run {
            showError(clearExisting = clearExisting)
            return
        }

        // The same geo hash is sent as both the search and the camera position. profileId falls
        // back to 0 when no mobileId is stored.
        val queryParams = DynamicListingQueryBuilder.build(
            args = targetArgs.listingArgs,
            profileId = prefs.getLong("mobileId", 0L),
            page = page,
            size = PAGE_SIZE,
            geoHash = geoHash,
            camGeoHash = geoHash,
            distance = targetArgs.distance
        ) ?: run {
            showError(clearExisting = clearExisting)
            return
        }

        requestRunning = true

        // The first page already shows isInitialLoading from reloadFirstPage, so only appended
        // pages set isLoadingMore.
        if (!clearExisting) {
            submitNewState(
                state.value.copy(
                    isLoadingMore = true
                )
            )
        }

        Log.d(
            TAG,
            """
            BRANCH_LISTING_REQUEST
            page=$page
            providerType=$normalizedProviderType
            latitude=${targetArgs.latitude}
            longitude=${targetArgs.longitude}
            geoHash=$geoHash
            camGeoHash=$geoHash
            distance=${targetArgs.distance}
            queryParams=$queryParams
            """.trimIndent()
        )

        viewModelScope.launch {
            when (
                val response = dynamicContentRepository.getNearestMerchantContent(
                    providerType = normalizedProviderType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Failure -> {
                    requestRunning = false

                    Log.e(
                        TAG,
                        "Branch listing failed. page=$page response=$response"
                    )

                    // isError is raised only for a first-page load. A failed append keeps the list
                    // and hasMore, so a later LoadMore requests the same page again.
                    submitNewState(
                        state.value.copy(
                            isInitialLoading = false,
                            isLoadingMore = false,
                            isError = clearExisting
                        )
                    )

                    postFailureExtra(response)
                }

                is ApiResponseWrapperExtra.Success -> {
                    val content = response.value
                    val merchantsPage = content.toMerchantsPage("")

                    val resolvedCurrentPage = content.pageNumber
                        ?: page

                    // With totalPage, more exists when the next index is in range: page 2 of 3
                    // gives 3 < 3, so false. Without it, a full page of 20 items assumes more, and
                    // 19 items means the end.
                    val resolvedHasMore = content.totalPage
                        ?.let { totalPage ->
                            resolvedCurrentPage + 1 < totalPage
                        }
                        ?: (merchantsPage.merchants.size >= PAGE_SIZE)

                    // Follows the server's page number, so the next LoadMore continues from the
                    // page actually returned.
                    currentPage = resolvedCurrentPage

                    // New items are placed after the loaded ones. distinctBy keeps the first
                    // occurrence, so a branch repeated by id keeps its earlier position.
                    val mergedBranches = if (clearExisting) {
                        merchantsPage.merchants
                    } else {
                        (state.value.branches + merchantsPage.merchants)
                            .distinctBy { it.id }
                    }

                    submitNewState(
                        state.value.copy(
                            title = merchantsPage.title.ifBlank {
                                // A blank title in the response keeps the previous title when
                                // appending, but stays empty on a first-page load.
                                if (clearExisting) "" else state.value.title
                            },
                            branches = mergedBranches,
                            isInitialLoading = false,
                            isLoadingMore = false,
                            isError = false,
                            hasMore = resolvedHasMore
                        )
                    )

                    // Cleared only after the merged state is submitted, so a LoadMore cannot read
                    // the list before these branches are added.
                    requestRunning = false
                }
            }
        }
    }

    /**
     * Ends a load that fails before any request is sent. It flags an error only on first-page
     * loads and otherwise just stops the loading indicators.
     */
    private fun showError(clearExisting: Boolean) {
        requestRunning = false

        submitNewState(
            state.value.copy(
                isInitialLoading = false,
                isLoadingMore = false,
                isError = clearExisting
            )
        )
    }
}
