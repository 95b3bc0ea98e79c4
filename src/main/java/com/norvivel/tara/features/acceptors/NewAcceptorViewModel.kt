/*
 * Drives the acceptors home screen by turning each AcceptorIntent into a new AcceptorUiState or a
 * navigation event. Loading starts the search box title, categories, discount code count and the
 * dynamic block list side by side. Blocks are shown in windows, first ten and then five more per
 * request. Each newly shown block is added as Loading, and a loader picked by its component type
 * fetches its content and replaces it through updateBlock. allBlocks, loadedBlockCount and
 * currentUiBlocks together hold the block list, and state.blocks is always set from
 * currentUiBlocks. Location reports reload nearest-merchant blocks, and an overdue-installment
 * alarm can start a payment that ends in a gateway navigation.
 */
package com.norvivel.tara.features.acceptors

import app.api.merchant.AcceptorsApi
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import repository.AcceptorApiService
import app.data.installment.InstallmentRepository
import app.format.isValidUrl
import util.format.MerchantSliderMapper
import app.acceptors.AcceptorContentMapper
import mapper.TitleResolver
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.discount.DiscountCodeBody
import com.norvivel.tara.appUtilities.util.location.GeoHashUtils
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.merchants.redesign.dynamic.AcceptorContentQueryBuilder
import com.norvivel.tara.domain.model.acceptor.AcceptorComponentType
import com.norvivel.tara.domain.model.acceptor.toAcceptorComponentType
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingArgs
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.BannerAction
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmActionType
import com.norvivel.tara.features.acceptors.ui.model.OverduePaymentPayload
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Preferences supply the discount onboarding flag, the "mobileId" profile id for content queries
 * and the "mobile" value sent with installment payments. The screen starts from a default
 * AcceptorUiState().
 */
class NewAcceptorViewModel(
    private val prefs: SharedPreferences,
    private val acceptorsRepository: AcceptorsApi,
    private val dynamicContentRepository: AcceptorApiService,
    private val discountCodesRepository: DiscountService,
    private val configRepository: ConfigRepository,
    private val installmentRepository: InstallmentRepository
) : BaseMviViewModel<AcceptorUiState, AcceptorIntent>(
    AcceptorUiState()
) {

    companion object {
        /**
         * Tag for the location and nearest-merchant log lines.
         */
        private const val TAG = "AcceptorDynamicContent"

        /**
         * Size of the first block window, used when a block list arrives in loadBlocks.
         */
        private const val INITIAL_BLOCK_COUNT = 10
        /**
         * Number of extra blocks shown for each LoadMoreBlocks intent.
         */
        private const val NEXT_BLOCK_COUNT = 5
        /**
         * Must equal the number of loaders Refresh starts, which is title, categories, discount
         * count and blocks. Each loader calls finishRefresh once, so the spinner clears only after
         * the fourth call.
         */
        private const val REFRESH_REQUEST_COUNT = 4

        /**
         * Search radius sent with nearest-merchant content queries.
         */
        private const val DEFAULT_LOCATION_DISTANCE = 2

        /**
         * Query parameter name added to every listing opened from a banner.
         */
        private const val CONTENT_ID_QUERY = "contentId"
    }

    /**
     * Last reported coordinates, stored even when they can't be geohashed. Nearest-merchant
     * loading and its "show more" listing do nothing while either one is null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Geohash of the last location accepted for reloading, used to skip repeated identical
     * reports. Refresh clears it so the next report reloads again.
     */
    private var geoHash: String? = null

    /**
     * Blocks a second payment request while one is pending. Both the success and failure branches
     * of payOverdueInstallments reset it.
     */
    private var overduePaymentInProgress = false

    /**
     * Number of refresh loaders still pending; see finishRefresh.
     */
    private var refreshCountdown = 0
    private val _refreshing = MutableStateFlow(false)
    /**
     * Pull-to-refresh indicator, kept outside AcceptorUiState and exposed read-only.
     */
    val isRefreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Makes ScreenStarted load content only once per ViewModel, so a repeated start keeps the
     * loaded screen.
     */
    private var screenStarted = false

    /**
     * Number of entries from allBlocks already added to currentUiBlocks. It only grows until
     * loadBlocks resets it to 0.
     */
    private var loadedBlockCount = 0
    /**
     * True only while loadNextBlockWindow runs its body, so a nested call in that time returns
     * without doing anything.
     */
    private var blockLoadingInProgress = false

    /**
     * Kept so RetryClicked can show categories again without a request. A failed load clears it,
     * which makes the next retry fetch again.
     */
    private var cachedCategories: List<TagItem> = emptyList()
    /**
     * Full block list from the last successful loadBlocks, revealed in windows through
     * loadedBlockCount.
     */
    private var allBlocks: List<AcceptorDynamicBlock> = emptyList()
    /**
     * Working copy of the visible blocks. Every change is made here first and then copied into
     * state.blocks, so the state list should not be edited separately.
     */
    private var currentUiBlocks: List<AcceptorBlockUiModel> = emptyList()

    override fun reduceAction(action: AcceptorIntent) {
        when (action) {
            // The flag makes later ScreenStarted intents no-ops. Use RetryClicked or Refresh to
            // load again.
            AcceptorIntent.ScreenStarted -> {
                if (!screenStarted) {
                    screenStarted = true
                    loadAllContent()
                }
            }

            AcceptorIntent.Refresh -> {
                // A refresh already in progress swallows new ones, so the countdown never gets
                // more than four pending calls.
                if (_refreshing.value) return

                _refreshing.value = true
                refreshCountdown = REFRESH_REQUEST_COUNT

                // Clearing the geohash makes the next LocationReceived reload nearest-merchant
                // blocks even when the location is unchanged. This matters because the blocks are
                // rebuilt from scratch.
                geoHash = null
                // Unlike loadAllContent, categories are always fetched here, even when cached.
                // Each loader reports through finishRefresh on success and on failure. For blocks,
                // that report comes once the first window is shown, not after each block's content
                // arrives.
                loadSearchBoxTitle {
                    finishRefresh()
                }
                loadCategories {
                    finishRefresh()
                }
                loadDiscountCodeCount {
                    finishRefresh()
                }

                loadBlocks {
                    finishRefresh()
                }
            }

            // No guard here, so every retry refetches title, discount count and blocks. Categories
            // are refetched only if the cache is empty.
            AcceptorIntent.RetryClicked -> loadAllContent()

            AcceptorIntent.LoadMoreBlocks -> loadNextBlockWindow(NEXT_BLOCK_COUNT)

            is AcceptorIntent.OverdueAlarmReceived -> {
                // The alarm and its payment payload are stored together, so a confirm with
                // DIRECT_IPG can find its payload.
                submitNewState(
                    state.value.copy(
                        overdueAlarm = action.alarm,
                        overduePaymentPayload = action.paymentPayload
                    )
                )
            }

            AcceptorIntent.OverdueAlarmConfirmClicked -> {
                // A confirm with no alarm showing does nothing.
                val overdueAlarm = state.value.overdueAlarm ?: return
                when (overdueAlarm.actionType) {
                    OverdueAlarmActionType.NAVIGATE_TO_INSTALLMENTS -> {
                        // This branch navigates but leaves the alarm in state. Only DIRECT_IPG
                        // success or "later" clears it.
                        sendNavigationEvent(AcceptorUiNavigation.NavigateToInstallments)
                    }

                    OverdueAlarmActionType.DIRECT_IPG -> {
                        // Repeated taps while a payment is pending are ignored. A missing payload
                        // also makes the confirm a no-op, without setting the flag.
                        if (overduePaymentInProgress) return
                        val payload = state.value.overduePaymentPayload ?: return

                        overduePaymentInProgress = true
                        payOverdueInstallments(payload)
                    }
                }
            }

            AcceptorIntent.OverdueAlarmLaterClicked -> {
                // Dismissing drops both alarm and payload, so a later confirm finds no alarm and
                // returns.
                submitNewState(
                    state.value.copy(
                        overdueAlarm = null,
                        overduePaymentPayload = null
                    )
                )
            }

            AcceptorIntent.SearchClicked -> sendNavigationEvent(AcceptorUiNavigation.NavigateToSearch)

            AcceptorIntent.DiscountCodeClicked -> {
                // The first tap ever sets the preference and opens onboarding. Every later tap,
                // even after the app restarts, goes straight to the discount code list.
                if (prefs.getBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", false)) {
                    sendNavigationEvent(AcceptorUiNavigation.NavigateToDiscountCodes)
                } else {
                    prefs.edit {
                        putBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", true)
                    }
                    sendNavigationEvent(AcceptorUiNavigation.NavigateToDiscountOnboarding)
                }
            }

            // These intents are accepted but change nothing in this ViewModel.
            AcceptorIntent.FilterClicked,
            is AcceptorIntent.CategoryClicked,
            AcceptorIntent.MoreCategoriesClicked,
            AcceptorIntent.LocationClicked -> Unit

            is AcceptorIntent.LocationReceived -> {
                val forceReload = action.forceReload
                val newLatitude = action.latitude
                val newLongitude = action.longitude

                // Coordinates are stored before validation, so blocks revealed later can use them
                // even if this report is rejected below.
                latitude = newLatitude
                longitude = newLongitude

                // A null result means this location produced no geohash. In that case nothing is
                // reloaded.
                val newGeoHash = GeoHashUtils.encodeOrNull(
                    newLatitude,
                    newLongitude
                )

                Log.d(
                    TAG,
                    """
            LOCATION_RECEIVED
            latitude=$newLatitude
            longitude=$newLongitude
            geoHash=$newGeoHash
            forceReload=$forceReload
            """.trimIndent()
                )

                if (newGeoHash == null) return
                // With forceReload false, the same geohash as last time is skipped. For example,
                // two reports inside the same geohash cell reload only once, unless Refresh
                // cleared the stored value in between.
                if (!forceReload && newGeoHash == geoHash) return

                geoHash = newGeoHash

                // Only nearest-merchant blocks already shown are reloaded. Ones not yet revealed
                // will use the stored coordinates when loadNextBlockWindow reaches them.
                currentUiBlocks
                    .filter { blockUiModel ->
                        blockUiModel.block.componentType.toAcceptorComponentType() ==
                                AcceptorComponentType.NEAREST_MERCHANT
                    }
                    .forEach { blockUiModel ->
                        loadNearestMerchantContent(blockUiModel.block)
                    }
            }

            AcceptorIntent.MapClicked -> sendNavigationEvent(AcceptorUiNavigation.NavigateToMap)

            is AcceptorIntent.MerchantClicked -> {
                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToBrandProfile(action.item.id)
                )
            }

            is AcceptorIntent.MerchantSliderShowMoreClicked -> {
                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToMerchantListing(action.args)
                )
            }

            is AcceptorIntent.NearestMerchantShowMoreClicked -> {
                val listingArgs = action.args

                val currentLatitude = latitude
                val currentLongitude = longitude

                // Without a known location the tap is ignored. The listing otherwise gets the
                // stored coordinates and the distance 2, the same value as
                // DEFAULT_LOCATION_DISTANCE.
                if (currentLatitude == null || currentLongitude == null) return

                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToBranchListing(
                        BranchListingArgs(
                            listingArgs,
                            currentLatitude,
                            currentLongitude,
                            2
                        )
                    )
                )
            }

            is AcceptorIntent.ShoppingCenterClicked -> {
                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToShoppingCenterDetails(action.item.id)
                )
            }

            is AcceptorIntent.ShoppingCenterShowMoreClicked -> {
                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToShoppingCenterListing(action.args)
                )
            }

            is AcceptorIntent.BusinessLineClicked -> {
                // The URL is trimmed and must be non-empty and pass isValidUrl. For example, a
                // blank string or null sends no navigation event.
                action.item.url?.trim()?.takeIf { it.isNotEmpty() }?.takeIf { it.isValidUrl() }?.let { url ->
                    sendNavigationEvent(
                        AcceptorUiNavigation.NavigateToBusinessLineUrl(url)
                    )
                }
            }

            is AcceptorIntent.ProductClicked -> {
                // Same URL checks as business lines, applied to the product's own URL.
                action.item.productUrl?.trim()?.takeIf { it.isNotEmpty() }?.takeIf { it.isValidUrl() }?.let { url ->
                    sendNavigationEvent(
                        AcceptorUiNavigation.NavigateToProductUrl(url)
                    )
                }
            }

            is AcceptorIntent.ProductSliderShowMoreClicked -> {
                sendNavigationEvent(
                    AcceptorUiNavigation.NavigateToProductListing(action.args)
                )
            }

            is AcceptorIntent.StoryClicked -> Unit

            is AcceptorIntent.StoriesSeen -> {
                val seenIds = action.storyIds
                // An empty id list can't change anything, so it returns before rebuilding the
                // block list.
                if (seenIds.isEmpty()) return

                var changed = false

                // Only story blocks are inspected. A block is copied only when at least one of its
                // stories goes from unseen to seen, and all other blocks keep their instances.
                val updatedBlocks = currentUiBlocks.map { blockModel ->
                    val content = blockModel.content

                    if (content is AcceptorBlockContent.Story) {
                        var storyListChanged = false

                        val updatedStories = content.data.map { storyModel ->
                            if (storyModel.id !in seenIds || storyModel.seen) return@map storyModel

                            storyListChanged = true

                            storyModel.copy(
                                seen = true
                            )
                        }

                        if (!storyListChanged) return@map blockModel

                        changed = true

                        blockModel.copy(
                            content = AcceptorBlockContent.Story(updatedStories)
                        )
                    } else {
                        blockModel
                    }
                }

                currentUiBlocks = updatedBlocks

                // A new state is sent only when some story actually changed, which avoids
                // redundant emissions for repeat reports.
                if (changed) {
                    submitNewState(
                        state.value.copy(
                            blocks = currentUiBlocks
                        )
                    )
                }
            }

            is AcceptorIntent.BannerClicked -> {
                val banner = action.item
                val block = action.block

                // Deep links go through the same trim and isValidUrl check as product URLs and
                // open as a product URL. List actions open a listing built from the block and
                // banner. A banner with no action does nothing.
                when (val bannerAction = banner.action) {
                    is BannerAction.DeepLink -> {
                        val url = bannerAction.url.trim()

                        if (url.isNotEmpty() && url.isValidUrl()) {
                            sendNavigationEvent(
                                AcceptorUiNavigation.NavigateToProductUrl(url)
                            )
                        }
                    }

                    is BannerAction.MerchantList -> {
                        sendNavigationEvent(
                            AcceptorUiNavigation.NavigateToMerchantListing(
                                createListingArgs(
                                    block = block,
                                    banner = banner,
                                    contentId = bannerAction.contentId
                                )
                            )
                        )
                    }

                    is BannerAction.ProductList -> {
                        sendNavigationEvent(
                            AcceptorUiNavigation.NavigateToProductListing(
                                createListingArgs(
                                    block = block,
                                    banner = banner,
                                    contentId = bannerAction.contentId
                                )
                            )
                        )
                    }

                    null -> Unit
                }
            }

            is AcceptorIntent.NearestMerchantClicked -> {
                val merchantId = action.item.acceptorId
                // A merchant without an acceptor id can't open a brand profile, so the tap is
                // ignored.
                if (merchantId != null) {
                    sendNavigationEvent(
                        AcceptorUiNavigation.NavigateToBrandProfile(merchantId)
                    )
                }
            }
        }
    }

    /**
     * Counts down the loaders started by Refresh. With the count at 4, the calls leave 3, 2 and 1
     * and keep the spinner on. The fourth call reaches 0, clamps the count at 0 and turns the
     * spinner off. A call outside a refresh also ends up at 0 and sets the flag false.
     */
    fun finishRefresh() {
        refreshCountdown -= 1

        if (refreshCountdown > 0) return

        refreshCountdown = 0
        _refreshing.value = false
    }

    /**
     * Normalizes the block's provider type by trimming and uppercasing it, so " merchant " becomes
     * "MERCHANT". A null, empty or blank value gives null, and every content loader treats null as
     * a failed block.
     */
    private fun getProviderType(block: AcceptorDynamicBlock): String? {
        return block.providerType
            ?.trim()
            ?.uppercase()
            ?.takeIf { value ->
                value.isNotBlank()
            }
    }

    /**
     * Starts the same loaders as Refresh, without completion callbacks or the spinner. Categories
     * come from the cache when it has entries, and their load flags are reset as if they had just
     * loaded.
     */
    private fun loadAllContent() {
        loadSearchBoxTitle()

        if (cachedCategories.isNotEmpty()) {
            submitNewState(
                state.value.copy(
                    categories = cachedCategories,
                    isCategoriesLoading = false,
                    categoriesError = false
                )
            )
        } else {
            loadCategories()
        }

        loadDiscountCodeCount()
        loadBlocks()
    }

    /**
     * Fetches the block list and always resets the window first, so a refresh rebuilds the blocks
     * from empty instead of adding to the old list.
     */
    private fun loadBlocks(
        onComplete: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            when (val response = dynamicContentRepository.getAcceptorDynamicBlocks()) {
                is ApiResponseWrapperExtra.Failure -> {
                    // On failure all block state is cleared and no further windows are offered, so
                    // the screen shows no blocks.
                    allBlocks = emptyList()
                    loadedBlockCount = 0
                    currentUiBlocks = emptyList()

                    submitNewState(
                        state.value.copy(
                            blocks = emptyList(),
                            hasMoreBlocks = false
                        )
                    )

                    handleFailureExtra(response)
                    onComplete?.invoke()
                }

                is ApiResponseWrapperExtra.Success -> {
                    // Nothing is published here; loadNextBlockWindow sends the state. An empty or
                    // missing list gives size 0, which hits its "nothing left" branch and
                    // publishes no blocks with hasMoreBlocks false.
                    allBlocks = response.value.items.orEmpty()
                    loadedBlockCount = 0
                    currentUiBlocks = emptyList()

                    loadNextBlockWindow(INITIAL_BLOCK_COUNT)
                    // This runs after the first window has been added and its loaders launched,
                    // not after their content arrives.
                    onComplete?.invoke()
                }
            }
        }
    }

    /**
     * On failure the title becomes an empty string rather than keeping the previous one.
     */
    private fun loadSearchBoxTitle(onComplete: (() -> Unit)? = null) {
        viewModelScope.launch {
            when (val response = configRepository.getSearchBoxTitle()) {
                is ApiResponseWrapperExtra.Failure -> {
                    submitNewState(
                        state.value.copy(
                            searchBoxTitle = ""
                        )
                    )

                    handleFailureExtra(response)
                    onComplete?.invoke()
                }

                is ApiResponseWrapperExtra.Success -> {
                    submitNewState(
                        state.value.copy(
                            searchBoxTitle = response.value
                        )
                    )

                    onComplete?.invoke()
                }
            }
        }
    }

    /**
     * Either way the loading flag is cleared. Failure empties both the cache and the shown
     * categories and sets the error flag.
     */
    private fun loadCategories(
        onComplete: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            when (val response = acceptorsRepository.getAllTags()) {
                is ApiResponseWrapperExtra.Failure -> {
                    cachedCategories = emptyList()

                    submitNewState(
                        state.value.copy(
                            categories = emptyList(),
                            isCategoriesLoading = false,
                            categoriesError = true
                        )
                    )

                    handleFailureExtra(response)
                    onComplete?.invoke()
                }

                is ApiResponseWrapperExtra.Success -> {
                    // A missing tag list is stored as empty. An empty cache makes the next
                    // loadAllContent fetch again.
                    cachedCategories = response.value.tagObjectList.orEmpty()

                    submitNewState(
                        state.value.copy(
                            categories = cachedCategories,
                            isCategoriesLoading = false,
                            categoriesError = false
                        )
                    )

                    onComplete?.invoke()
                }
            }
        }
    }

    private fun loadDiscountCodeCount(
        onComplete: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // This service returns ApiResponseWrapper rather than ApiResponseWrapperExtra, so
            // failures go through handleFailure instead of handleFailureExtra.
            when (val response = discountCodesRepository.discountCodesCount(DiscountCodeBody(null))) {
                is ApiResponseWrapper.Failure -> {
                    submitNewState(
                        state.value.copy(
                            discountCodeCount = 0
                        )
                    )

                    handleFailure(response)
                    onComplete?.invoke()
                }

                is ApiResponseWrapper.Success -> {
                    // The badge count is the count the server returns, and it is 0 when the
                    // request fails.
                    submitNewState(
                        state.value.copy(
                            discountCodeCount = response.value.countDiscountCode?.toInt() ?: 0
                        )
                    )

                    onComplete?.invoke()
                }
            }
        }
    }

    /**
     * Adds the next `size` blocks from allBlocks, marked Loading, publishes them, then starts each
     * one's loader. For example, with 23 blocks the first window shows 10; LoadMoreBlocks then
     * shows 15, then 20, then 23. The last step takes only 3 and sets hasMoreBlocks to false.
     */
    private fun loadNextBlockWindow(size: Int) {
        if (blockLoadingInProgress) {
            return
        }

        // When every block is already shown, the current list is republished with hasMoreBlocks
        // false and no loader starts. This is also how an empty block list reaches the UI.
        if (loadedBlockCount >= allBlocks.size) {
            submitNewState(
                state.value.copy(
                    blocks = currentUiBlocks,
                    hasMoreBlocks = false
                )
            )

            return
        }

        blockLoadingInProgress = true

        val nextBlocks = allBlocks
            .drop(loadedBlockCount)
            .take(size)

        // The count grows by what was actually taken, not by `size`, so a short last window leaves
        // loadedBlockCount equal to allBlocks.size.
        loadedBlockCount += nextBlocks.size

        val loadingBlocks = nextBlocks.map { block ->
            AcceptorBlockUiModel(
                block = block,
                loadState = AcceptorBlockLoadState.Loading
            )
        }

        // The newly revealed blocks are placed after the blocks already in currentUiBlocks.
        currentUiBlocks = currentUiBlocks.plus(loadingBlocks)

        // Publishing before any loader starts lets the UI show placeholders right away. The
        // loaders' updateBlock calls then find these entries to replace.
        submitNewState(
            state.value.copy(
                blocks = currentUiBlocks,
                hasMoreBlocks = loadedBlockCount < allBlocks.size
            )
        )

        // Each loader launches its own coroutine, so the blocks in a window load concurrently and
        // finish in any order. Each one replaces only its own entry.
        nextBlocks.forEach { block ->
            when (block.componentType.toAcceptorComponentType()) {
                AcceptorComponentType.MERCHANT_SLIDER -> {
                    loadMerchantSlider(block)
                }

                AcceptorComponentType.SINGLE_BANNER_SMALL,
                AcceptorComponentType.BANNER_FULL_WIDTH,
                AcceptorComponentType.TWIN_BANNER_MEDIUM,
                AcceptorComponentType.TWIN_BANNER_LARGE,
                AcceptorComponentType.SLIDER -> {
                    loadBanners(block)
                }

                AcceptorComponentType.SHOPPING_CENTER -> {
                    loadShoppingCenters(block)
                }

                AcceptorComponentType.MERCHANT_BUSINESS_LINES -> {
                    loadMerchantBusinessLines(block)
                }

                AcceptorComponentType.PRODUCT_SLIDER -> {
                    loadProductSlider(block)
                }

                AcceptorComponentType.FESTIVAL_PRODUCT_SLIDER -> {
                    loadFestivalProductSlider(block)
                }

                AcceptorComponentType.STORY -> {
                    loadStories(block)
                }

                AcceptorComponentType.NEAREST_MERCHANT -> {
                    // Without stored coordinates the block fails at once. It stays in
                    // currentUiBlocks, so a later LocationReceived reloads it.
                    if (latitude != null && longitude != null) {
                        loadNearestMerchantContent(block)
                    } else {
                        updateBlock(block) { blockModel ->
                            blockModel.copy(
                                loadState = AcceptorBlockLoadState.Failed
                            )
                        }
                    }
                }

                else -> {
                    // Component types with no loader are marked Failed so they never stay in
                    // Loading.
                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Failed
                        )
                    }
                }
            }
        }

        // Cleared at the end of the same synchronous call that set it. The loaders started above
        // may still be running.
        blockLoadingInProgress = false
    }

    /**
     * Adds the stored "mobileId" preference as the profile id, or 0 if it is unset. Every caller
     * treats a null result as a failed block.
     */
    private fun buildQueryParams(
        block: AcceptorDynamicBlock,
        geoHash: String,
        camGeoHash: String,
        distance: Int?
    ): Map<String, String>? {
        return AcceptorContentQueryBuilder.build(
            block = block,
            profileId = prefs.getLong("mobileId", 0L),
            geoHash = geoHash,
            camGeoHash = camGeoHash,
            distance = distance
        )
    }

    /**
     * Builds listing arguments for a banner. The title is the trimmed banner title, or the block
     * title, or "" when both are empty. The query parameter names always include "contentId"
     * exactly once. For example, ["city"] gives ["city", "contentId"], and null gives
     * ["contentId"].
     */
    private fun createListingArgs(
        block: AcceptorDynamicBlock,
        banner: BannerUiModel,
        contentId: Long
    ): DynamicListingArgs {
        return DynamicListingArgs(
            title = banner.title.trim().ifEmpty {
                block.title ?: ""
            },
            contentId = contentId,
            blockId = block.id,
            providerType = block.providerType,
            queryParams = (block.queryParams.orEmpty() + CONTENT_ID_QUERY).distinct(),
            blockType = block.blockType,
            componentType = block.componentType,
            blockPosition = block.position
        )
    }

    /**
     * Replaces matching entries in currentUiBlocks with `transform` and republishes the list. When
     * both blocks have ids, they match by id. Otherwise they match by position plus component
     * type. Every matching entry is transformed. If nothing matches, as after loadBlocks has reset
     * the list, the list stays the same but is still published.
     */
    private fun updateBlock(
        block: AcceptorDynamicBlock,
        transform: (AcceptorBlockUiModel) -> AcceptorBlockUiModel
    ) {
        currentUiBlocks = currentUiBlocks.map { blockModel ->
            val isSameBlock = when {
                blockModel.block.id != null && block.id != null -> {
                    blockModel.block.id == block.id
                }

                else -> {
                    blockModel.block.position == block.position &&
                            blockModel.block.componentType == block.componentType
                }
            }

            if (isSameBlock) {
                transform(blockModel)
            } else {
                blockModel
            }
        }

        submitNewState(
            state.value.copy(
                blocks = currentUiBlocks,
                hasMoreBlocks = loadedBlockCount < allBlocks.size
            )
        )
    }

    /**
     * Only the load state changes; any content already on the entry is kept by copy.
     */
    private fun markBlockAsFailed(block: AcceptorDynamicBlock) {
        updateBlock(block) { blockModel ->
            blockModel.copy(
                loadState = AcceptorBlockLoadState.Failed
            )
        }
    }

    /**
     * Same steps as the other block loaders: mark Loading, build query params without location,
     * check the provider type, fetch, map, and fail on empty. Any null input, failed response or
     * empty merchant list leaves the block Failed.
     */
    private fun loadMerchantSlider(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(block = block, geoHash = "", camGeoHash = "", distance = null)
            val providerType = getProviderType(block)
            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (val response = dynamicContentRepository.getMerchantContent(providerType, queryParams)) {
                is ApiResponseWrapperExtra.Success -> {
                    // The mapper's title is kept unless it is empty, in which case the block title
                    // is used, or "" if that is null.
                    val items = MerchantSliderMapper.toSliderUiModel(response.value).let { it.copy(title = it.title.ifEmpty { block.title.orEmpty() }) }

                    if (items.merchants.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.MerchantSlider(items)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Serves all five banner component types. Only the provider type and query params differ
     * between them.
     */
    private fun loadBanners(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getBannerContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val bannerBlock = TitleResolver.toBannerUiModel(response.value, block.title ?: "")

                    // A mapped banner model with no entries fails the block rather than showing an
                    // empty section.
                    if (bannerBlock.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.Banner(bannerBlock)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Shopping center loader; a result with no centers counts as a failure.
     */
    private fun loadShoppingCenters(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getShoppingCenterContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val shoppingCenterBlock = AcceptorContentMapper.toShoppingCenterUiModel(response.value, block.title ?: "")

                    if (shoppingCenterBlock.centers.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.ShoppingCenter(shoppingCenterBlock)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Business line loader; a result with no items counts as a failure.
     */
    private fun loadMerchantBusinessLines(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getMerchantBusinessLinesContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val businessLines = TitleResolver.toBusinessLineUiModel(response.value, block.title ?: "")

                    if (businessLines.items.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.MerchantBusinessLines(businessLines)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Product slider loader; a result with no products counts as a failure.
     */
    private fun loadProductSlider(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getProductSliderContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val productSlider = TitleResolver.toProductSliderUiModel(response.value, block.title ?: "")

                    if (productSlider.products.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.ProductSlider(productSlider)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Uses the same product slider request as loadProductSlider but a festival mapper and content
     * type. Which of the two runs depends only on the block's component type.
     */
    private fun loadFestivalProductSlider(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getProductSliderContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val festivalProductSlider =
                        TitleResolver.toFestivalProductSliderUiModel(response.value, block.title ?: "")

                    if (festivalProductSlider.products.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.FestivalProductSlider(
                                festivalProductSlider
                            )
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Story loader. Unlike the others, it maps the response items directly instead of through a
     * mapper.
     */
    private fun loadStories(block: AcceptorDynamicBlock) {
        viewModelScope.launch {
            updateBlock(block) { blockModel ->
                blockModel.copy(
                    loadState = AcceptorBlockLoadState.Loading
                )
            }

            val queryParams = buildQueryParams(
                block = block,
                geoHash = "",
                camGeoHash = "",
                distance = null
            )
            val providerType = getProviderType(block)

            if (queryParams == null || providerType == null) {
                markBlockAsFailed(block)
                return@launch
            }

            when (
                val response = dynamicContentRepository.getStoryContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val storyGroups = response.value.items.orEmpty()

                    if (storyGroups.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    // A story without an id gets its list index, so the third story with no id
                    // gets 2. seen and showFirst are true only when the response says true, and
                    // null counts as false.
                    val stories = storyGroups.mapIndexed { index, storyResponse ->
                        StoryUiModel(
                            id = storyResponse.id ?: index.toLong(),
                            title = storyResponse.name.orEmpty(),
                            iconUrl = storyResponse.icon,
                            seen = storyResponse.seen == true,
                            showFirst = storyResponse.showFirst == true,
                            source = storyResponse
                        )
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.Story(stories)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Loads one nearest-merchant block for the stored location. With no coordinates it returns
     * without touching the block. An invalid location marks the block failed before any coroutine
     * starts.
     */
    private fun loadNearestMerchantContent(block: AcceptorDynamicBlock) {
        val currentLatitude = latitude ?: return

        val currentLongitude = longitude ?: return

        val currentGeoHash = GeoHashUtils.encodeOrNull(
            currentLatitude,
            currentLongitude
        )

        if (currentGeoHash == null) {
            Log.e(
                TAG,
                """
            INVALID_LOCATION_FOR_GEOHASH
            latitude=$currentLatitude
            longitude=$currentLongitude
            """.trimIndent()
            )

            markBlockAsFailed(block)
            return
        }

        // The Loading state is set synchronously, before the coroutine. A location change
        // therefore shows the spinner on the block at once.
        updateBlock(block) { blockModel ->
            blockModel.copy(
                loadState = AcceptorBlockLoadState.Loading
            )
        }

        viewModelScope.launch {
            // The same geohash is sent as both geoHash and camGeoHash, with the fixed distance.
            val queryParams = buildQueryParams(
                block = block,
                geoHash = currentGeoHash,
                camGeoHash = currentGeoHash,
                distance = DEFAULT_LOCATION_DISTANCE
            )

            if (queryParams == null) {
                Log.e(
                    TAG,
                    "Unable to build nearest merchant query for blockId=${block.id}"
                )

                markBlockAsFailed(block)
                return@launch
            }

            val providerType = getProviderType(block)

            if (providerType == null) {
                Log.e(
                    TAG,
                    "Provider type is null for nearest merchant blockId=${block.id}"
                )

                markBlockAsFailed(block)
                return@launch
            }

            Log.d(
                TAG,
                """
                NEAREST_MERCHANT_REQUEST
                blockId=${block.id}
                providerType=$providerType
                latitude=$currentLatitude
                longitude=$currentLongitude
                geoHash=$currentGeoHash
                camGeoHash=$currentGeoHash
                distance=$DEFAULT_LOCATION_DISTANCE
                queryParams=$queryParams
                """.trimIndent()
            )

            when (
                val response = dynamicContentRepository.getNearestMerchantContent(
                    providerType = providerType,
                    queryParams = queryParams
                )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    val nearestMerchant = TitleResolver.toNearestMerchantUiModel(
                        response.value,
                        block.title ?: ""
                    )

                    Log.d(
                        TAG,
                        """
                        NEAREST_MERCHANT_SUCCESS
                        blockId=${block.id}
                        merchants=${nearestMerchant.merchants.size}
                        """.trimIndent()
                    )

                    // An empty merchant list fails the block even though the request succeeded.
                    if (nearestMerchant.merchants.isEmpty()) {
                        markBlockAsFailed(block)
                        return@launch
                    }

                    updateBlock(block) { blockModel ->
                        blockModel.copy(
                            loadState = AcceptorBlockLoadState.Loaded,
                            content = AcceptorBlockContent.NearestMerchant(nearestMerchant)
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    Log.e(
                        TAG,
                        """
                        NEAREST_MERCHANT_FAILED
                        blockId=${block.id}
                        response=$response
                        """.trimIndent()
                    )

                    markBlockAsFailed(block)
                }
            }
        }
    }

    /**
     * Sends the payload's installments, total, type and account with the "mobile" preference, or
     * "0" if it is unset. On success the alarm is cleared and the payment gateway opens with the
     * returned redirect URL, username and reference number. On failure the alarm stays, so the
     * user can confirm again.
     */
    private fun payOverdueInstallments(payload: OverduePaymentPayload) {
        viewModelScope.launch {
            when (
                val response = installmentRepository.paymentInstallments(
                    InstallmentPayRequestDto(payload.installments, payload.totalAmount, payload.type, payload.accountNumber),
                    prefs.getString("mobile", "0")
                )
            ) {
                is ApiResponseWrapper.Success -> {
                    // The flag is reset before navigating, so the screen accepts a new confirm
                    // once the user returns.
                    overduePaymentInProgress = false

                    submitNewState(
                        state.value.copy(
                            overdueAlarm = null,
                            overduePaymentPayload = null
                        )
                    )

                    sendNavigationEvent(
                        response.value.data.let { AcceptorUiNavigation.OpenPaymentGateway(it.ipgRedirectUrl, it.ipgUsername, it.ipgRefNumber) }
                    )
                }

                is ApiResponseWrapper.Failure -> {
                    // The alarm and payload are left in place so the same confirm can be retried.
                    overduePaymentInProgress = false
                    handleFailure(response)
                }
            }
        }
    }
}
