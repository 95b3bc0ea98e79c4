/*
 * Drives a paged product listing. reduceAction starts, retries or extends loading, or turns a
 * product click into navigation. loadPage builds query parameters from the screen arguments and a
 * profile id from preferences, fetches by provider type, appends results to loadedProducts and
 * publishes a state copy. ScreenStarted must come first, because loadPage does nothing until
 * listingArgs is set.
 */
package com.norvivel.tara.features.acceptors.plp

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.dynamic.DynamicListingQueryBuilder
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import kotlinx.coroutines.launch
import mapper.TitleResolver
import repository.AcceptorApiService
import app.format.AppUtils
import java.util.Locale

class ProductListingViewModel(
    private val prefs: SharedPreferences,
    private val dynamicContentRepository: AcceptorApiService
) : BaseMviViewModel<ProductListingUiState, ProductListingIntent>(
    ProductListingUiState()
) {
    /**
     * Set by the first ScreenStarted. While it is null, loadPage returns without touching state.
     */
    private var listingArgs: DynamicListingArgs? = null
    /**
     * Index of the last page that loaded successfully. Reload resets it to 0 and only a success
     * advances it, so a failed LoadMore asks for the same next page again.
     */
    private var currentPage = 0
    /**
     * Holds every loaded page in order. Each published state gets a toList copy, so later
     * additions do not change state that was already emitted.
     */
    private val loadedProducts = mutableListOf<ProductCardUiModel>()
    /**
     * Stops LoadMore from starting a second request. It is set just before launch and cleared when
     * the response arrives.
     */
    private var requestRunning = false
    /**
     * Later ScreenStarted intents are ignored and keep the first args.
     */
    private var screenStarted = false

    override fun reduceAction(action: ProductListingIntent) {
        when (action) {
            is ProductListingIntent.ScreenStarted -> {
                if (screenStarted) return
                screenStarted = true
                listingArgs = action.args
                reload()
            }

            ProductListingIntent.Retry -> reload()
            ProductListingIntent.LoadMore -> {
                // The next page is currentPage + 1. For example, after pages 0 and 1 have loaded,
                // LoadMore requests page 2. Once hasMore is false, paging stops.
                if (!requestRunning && state.value.hasMore) {
                    loadPage(currentPage + 1, initialLoad = false)
                }
            }

            is ProductListingIntent.ProductClicked -> {
                // A URL that is blank or only whitespace becomes empty after trim and is dropped.
                // Without a valid URL, no navigation event is sent.
                val productUrl = action.item.productUrl?.trim()
                if (!productUrl.isNullOrEmpty() && AppUtils.isValidUrl(productUrl)) {
                    sendNavigationEvent(ProductListingUiNavigation.NavigateToProductUrl(productUrl))
                }
            }
        }
    }

    private fun reload() {
        // Paging state is cleared before page 0 is requested, so its results replace earlier items
        // instead of being appended to them.
        currentPage = 0
        loadedProducts.clear()
        submitNewState(
            state.value.copy(
                title = "",
                products = emptyList(),
                isInitialLoading = true,
                isLoadingMore = false,
                isError = false,
                hasMore = true
            )
        )
        loadPage(page = currentPage, initialLoad = true)
    }

    /**
     * initialLoad decides whether a failure sets isError, which only the first page does, and
     * whether the load-more indicator is shown.
     */
    private fun loadPage(page: Int, initialLoad: Boolean) {
        val args = listingArgs ?: return
        // Trimmed and upper-cased with the root locale, so the result does not depend on the
        // device locale. A blank value becomes null.
        val providerType = args.providerType
            ?.trim()
            ?.uppercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }

        if (providerType == null) {
            // A missing provider type shows an error only on the initial load. A failed LoadMore
            // just clears the loading flags and keeps the loaded items.
            finishRequest(isError = initialLoad)
            return
        }

        val queryParams = DynamicListingQueryBuilder.build(
            args = args,
            profileId = prefs.getLong("mobileId", 0L),
            page = page,
            size = PAGE_SIZE
        )
        // When the builder returns null, the case is handled the same way as a missing provider
        // type.
        if (queryParams == null) {
            finishRequest(isError = initialLoad)
            return
        }

        requestRunning = true
        // reload already set isInitialLoading for the first page, so only later pages turn on
        // isLoadingMore here.
        if (!initialLoad) {
            submitNewState(
                state.value.copy(
                    products = loadedProducts.toList(),
                    isLoadingMore = true
                )
            )
        }

        Log.d(
            TAG,
            """
            PLP_REQUEST
            page=$page
            providerType=$providerType
            queryParams=$queryParams
            """.trimIndent()
        )

        val requestParams = queryParams as LinkedHashMap<String, String>
        viewModelScope.launch {
            val response = dynamicContentRepository.getProductSliderContent(providerType, requestParams)
            // Cleared on both success and failure before the result is handled, so a later
            // LoadMore can proceed.
            requestRunning = false
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    val pageProducts = TitleResolver.toProductSliderUiModel(response.value, "").products
                    // currentPage advances only here, after a successful response.
                    currentPage = page
                    loadedProducts.addAll(pageProducts)
                    // hasMore stays true only for a full page. With PAGE_SIZE 50, a page of 50
                    // allows another LoadMore, while 49 or 0 ends paging.
                    submitNewState(
                        state.value.copy(
                            products = loadedProducts.toList(),
                            isInitialLoading = false,
                            isLoadingMore = false,
                            isError = false,
                            hasMore = pageProducts.size >= PAGE_SIZE
                        )
                    )
                }

                is ApiResponseWrapperExtra.Failure -> handleRemotePageFailure(response, initialLoad)
            }
        }
    }

    /**
     * Ends a request that never reached the network. It keeps the loaded items, clears both
     * loading flags and applies the given error flag.
     */
    private fun finishRequest(isError: Boolean) {
        requestRunning = false
        submitNewState(
            state.value.copy(
                products = loadedProducts.toList(),
                isInitialLoading = false,
                isLoadingMore = false,
                isError = isError
            )
        )
    }

    /**
     * isError receives initialLoad, so only a failed first page shows an error. The failure is
     * then handed to the base class's handleFailureExtra.
     */
    private fun handleRemotePageFailure(failure: ApiResponseWrapperExtra.Failure, isError: Boolean) {
        submitNewState(
            state.value.copy(
                products = loadedProducts.toList(),
                isInitialLoading = false,
                isLoadingMore = false,
                isError = isError
            )
        )
        handleFailureExtra(failure)
    }

    private companion object {
        /**
         * Sent to the query builder as the page size, and also used as the full-page threshold for
         * hasMore.
         */
        const val PAGE_SIZE = 50
        const val TAG = "ProductListing"
    }
}
