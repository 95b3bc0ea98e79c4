/*
 * Runs a search screen for products and acceptors with three modes: an initial view with history,
 * popular keywords, suggested products and a banner; a suggestion view; and a result view.
 * showState switches between these modes and resets the paging counters and lists that go with
 * each one. configureUI builds the adapters, skeleton placeholders and listeners, restores a
 * search the view model kept, and starts the first loads. configureObservers maps the view model's
 * LiveData onto views and navigation. A search goes through initSearch, and the filter chips are
 * rebuilt from the activity-scoped ProductFilterSharedViewModel whenever the "apply_key" or
 * "reset_key" fragment results arrive.
 */
package com.norvivel.tara.features.merchants.redesign.search.redesign

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.databinding.FragmentProductSearchBinding
import com.norvivel.tara.features.merchants.redesign.search.HistorySearchAdapter
import com.norvivel.tara.features.merchants.redesign.search.OurSuggestedSearchAdapter
import com.norvivel.tara.features.merchants.redesign.search.PopularSearchAdapter
import com.norvivel.tara.features.merchants.redesign.search.SearchAcceptorViewModel
import com.norvivel.tara.features.merchants.redesign.search.adapters.ProductFilterAdapter
import com.norvivel.tara.features.merchants.redesign.search.adapters.SearchSuggestionAcceptor
import com.norvivel.tara.features.merchants.redesign.search.adapters.SearchSuggestionsAdapter
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterBottomSheetDirections
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import app.ui.callbacks.DividerItemDecoration
import app.ui.util.setSafeOnClickListener as clicks
import app.ui.util.hideMainToolbar
import app.ui.util.hide as hideView
import app.ui.util.show as showView
import kotlinx.coroutines.Job

/**
 * BaseFragment inflates FragmentProductSearchBinding. The binding is nullable, so every view
 * access below goes through ?. and does nothing when there is no view.
 */
class SearchAcceptorFragment :
    BaseFragment<SearchAcceptorViewModel, FragmentProductSearchBinding>(
        FragmentProductSearchBinding::inflate
    ) {
    lateinit var popularSearchAdapter: PopularSearchAdapter
    lateinit var ourSuggestedSearchAdapter: OurSuggestedSearchAdapter
    lateinit var historySearchAdapter: HistorySearchAdapter
    lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    lateinit var searchSuggestionAcceptor: SearchSuggestionAcceptor
    /**
     * Page passed to acceptorByKeywordProductSearch. It is reset to 0 by configureUI, by the
     * "initial" state and by the "result" state, so every search in initSearch asks for page 0.
     */
    var pageNumber = 0
    /**
     * Page passed to getProducts. It is reset by configureUI and by the "initial" and "suggestion"
     * states, but not by "result".
     */
    var pageNumberResult = 0

    /**
     * In initSearch its item count is read after showState("result") has called clearAll on it,
     * and that count is passed to getProducts.
     */
    lateinit var productAdapter: ProductAdapter
    /**
     * Acceptor row in the result layout. searchSuggestionAcceptor is the matching row in the
     * suggestion layout.
     */
    lateinit var searchProductAcceptor: SearchSuggestionAcceptor
    lateinit var productFilterAdapter: ProductFilterAdapter

    // Skeletons
    lateinit var popularSearchSkeleton: RecyclerViewSkeletonScreen
    /**
     * Every skeleton is built and shown at the end of configureUI, after the adapter it wraps has
     * been created.
     */
    lateinit var ourSuggestedSkeleton: RecyclerViewSkeletonScreen
    lateinit var popularTitleSkeleton: ViewSkeletonScreen
    lateinit var acceptorTitleSkeleton: ViewSkeletonScreen
    lateinit var productTitleSkeleton: ViewSkeletonScreen
    lateinit var suggestedTitleSkeleton: ViewSkeletonScreen
    lateinit var acceptorSkeleton: RecyclerViewSkeletonScreen
    lateinit var productAcceptorSkeleton: RecyclerViewSkeletonScreen
    lateinit var productSkeleton: RecyclerViewSkeletonScreen
    lateinit var bannerSkeleton: ViewSkeletonScreen

    var lastSearchTime = 0L
    /**
     * Cleared when isEndOfList reports that more items remain.
     */
    var isLoadingMore = false
    private var searchJob: Job? = null
    /**
     * Text used for acceptor lookups, the tag selector, the sort sheet and the suggestion list. It
     * is set before initSearch by the editor action, a popular keyword tap and the restore path.
     */
    var lastQuery: String? = null
    var isResultShown = false
    var isFiltering = false
    var isFirstTime = true
    /**
     * Activity-scoped, so it is the same instance the filter bottom sheets use. It carries
     * originalTagKey, secondaryTagKey and the min and max prices read here.
     */
    val productFilterSharedViewModel: ProductFilterSharedViewModel by activityViewModels()
    var queryId = ""
    val debounceMillis = 700L
    /**
     * Shared by the loading and productsLoading observers, and by isEndOfList when more items
     * remain.
     */
    fun toggleLoading(show: Boolean) {
        if (show) binding?.loadingView?.show() else binding?.loadingView?.hide()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none of them outlives the fragment's view.
     */
    override fun configureObservers() {
        viewModel.loading?.observe(viewLifecycleOwner) { toggleLoading(it) }

        // The history list is hidden when empty, but the adapter receives the list either way so
        // stale rows are replaced.
        viewModel.historySearch.observe(viewLifecycleOwner) { history ->
            binding?.layoutHistory?.rvSearchHistory?.isVisible = history.isNotEmpty()
            historySearchAdapter.submitData(history)
        }

        viewModel.filterOptions.observe(viewLifecycleOwner) { options ->
            productFilterAdapter.submitList(options)
        }

        viewModel.suggestionAcceptors.observe(viewLifecycleOwner, app.ui.callbacks2.DispatchingLambda(this, 4)::invoke)

        viewModel.toastMessage.observe(viewLifecycleOwner) { resId ->
            notify(resId)
        }

        viewModel.filterVisibility.observe(viewLifecycleOwner) { showFilter ->
            binding?.layoutResult?.rvFilterOptions?.isVisible = showFilter
        }

        viewModel.productDetail.observe(viewLifecycleOwner) { item ->
            openProductDetail(item)
        }

        // The pair is destructured into detailId and tagKey. An empty detailId gives isInTag =
        // false; for example ("", "k") opens the similar-acceptor screen for tag "k" outside a
        // tag.
        viewModel.similarPrice.observe(viewLifecycleOwner) { (detailId, tagKey) ->
            val action = SearchAcceptorFragmentDirections
                .actionSearchProductScreenToSimilarAcceptorNav(
                    tagKey = tagKey,
                    isInTag = detailId.isNotEmpty()
                )
            findNavController().navigate(action)
        }

        viewModel.products.observe(viewLifecycleOwner, app.callback.CallbackDispatcher(this, 4)::invoke)

        viewModel.fullscreenError.observe(viewLifecycleOwner) {
            showFullscreenError(it)
        }

        // Show errors or no-products
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.let {
                showState("result")
                binding?.layoutResult?.run {
                    rvAcceptors.visibility = View.GONE
                    nestedScroll.visibility = View.GONE
                    errorView.message.text = it
                    errorView.root.isVisible = true
                    groupResult.isVisible = false
                }
            }
        }

        // Same order as above: showState("result") hides the empty view, so the empty view has to
        // be shown after that call.
        viewModel.emptyResult.observe(viewLifecycleOwner) {
            showState("result")
            binding?.layoutResult?.run {
                nestedScroll.visibility = View.GONE
                rvFilterOptions.visibility = View.GONE
            }
            binding?.emptyView?.root?.isVisible = true
        }

        viewModel.acceptorByKeywordProductSearchResult.observe(viewLifecycleOwner, app.ui.callbacks2.DispatchingLambda(this, 4)::invoke)

        // Passes lastQuery along with the list, or an empty string when lastQuery is null.
        viewModel.searchSuggestions.observe(viewLifecycleOwner) {
            searchSuggestionsAdapter.submitList(it, lastQuery ?: "")
        }

        // First page loading / end state
        viewModel.productsLoading.observe(viewLifecycleOwner,::toggleLoading)
        // Passes the end flag to the scroll view. When more items remain, the load-more flag is
        // cleared and the loading view is hidden. When the list has ended, the loading view is
        // left as it is.
        viewModel.isEndOfList.observe(viewLifecycleOwner) { isEnd ->
            binding?.layoutResult?.nestedScroll?.setIsEndScroll(isEnd)
            if (!isEnd) {
                isLoadingMore = false
                toggleLoading(false)
            }
        }
    }

    /**
     * Order matters here. showState and initSearch touch the lateinit adapters, and "initial" also
     * calls updateFilterOptions, so the restore block must stay below the point where
     * productAdapter and productFilterAdapter are assigned. The initial-load flags and page
     * counters are reset on every view creation. secondaryTagKey is reset to originalTagKey so the
     * tag chip starts from the tag the screen was opened with.
     */
    override fun configureUI() {
        hideMainToolbar()
        pageNumber = 0
        pageNumberResult = 0
        viewModel.isInitialLoad = true
        viewModel.isInitialSuggestedLoad = true
        viewModel.isInitialPopularLoad = true
        productFilterSharedViewModel.secondaryTagKey = productFilterSharedViewModel.originalTagKey
        // Adapters & handlers
        popularSearchAdapter = PopularSearchAdapter { title ->
            lastQuery = title
            // lastQuery is set first because initSearch reads it for the acceptor lookup.
            initSearch(title)
        }
        binding?.layoutHistory?.rvPopularSearch?.adapter = popularSearchAdapter

        // Only the id is carried into the ProductSearchAcceptorItem, which gives openProductDetail
        // the non-null id it requires.
        ourSuggestedSearchAdapter = OurSuggestedSearchAdapter { suggested -> val productId = suggested.id
            openProductDetail(
                ProductSearchAcceptorItem(id = productId.toLong())
            )
        }
        binding?.layoutHistory?.rvSuggestedProductSearch?.adapter = ourSuggestedSearchAdapter

        // HistorySearchAdapter receives separate delete and item-click handlers, each taking a
        // position and a HistorySearchDto.
        historySearchAdapter = HistorySearchAdapter(
            deleteClickListener = app.search.callbacks.FragmentActionHandler(this, 0) as (Int, com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto) -> Unit,
            itemClickListener = app.search.callbacks.SearchHistoryItemHandler(this, 0) as (Int, com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto) -> Unit
        )
        binding?.layoutHistory?.rvSearchHistory?.addItemDecoration(
            DividerItemDecoration(requireContext())
        )
        binding?.layoutHistory?.rvSearchHistory?.adapter = historySearchAdapter

        // A tapped suggestion is written into the search view and searched.
        searchSuggestionsAdapter = SearchSuggestionsAdapter(app.ui.callbacks2.DispatchCallback(this, 4) as (com.norvivel.tara.data.merchants.redesign.search.SuggestionItem) -> Unit)
        binding?.layoutSuggestion?.rvSearchSuggestion?.apply {
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = searchSuggestionsAdapter
        }

        searchSuggestionAcceptor = SearchSuggestionAcceptor { item -> openProductDetail(item) }
        binding?.layoutSuggestion?.rvAcceptors?.apply {
            isHorizontalFadingEdgeEnabled = true
            // Both acceptor rows fade their horizontal edges over a length of
            // R.dimen.list_item_spacing.
            setFadingEdgeLength(this@SearchAcceptorFragment.resources.getDimensionPixelSize(R.dimen.list_item_spacing))
            adapter = searchSuggestionAcceptor
        }

        searchProductAcceptor = SearchSuggestionAcceptor { item -> openProductDetail(item) }
        binding?.layoutResult?.rvAcceptors?.apply {
            isHorizontalFadingEdgeEnabled = true
            setFadingEdgeLength(this@SearchAcceptorFragment.resources.getDimensionPixelSize(R.dimen.list_item_spacing))
            adapter = searchProductAcceptor
        }

        // Search view interactions
        binding?.searchViewAcceptors?.apply {
            setOnEditorActionClickListener { query ->
                lastQuery = query
                // The typed text goes into lastQuery and is also passed as the product keyword, so
                // it is added to history.
                initSearch(query)
            }
            setOnQueryChangedListener(app.camera.capture.CallbackAdapter(this@SearchAcceptorFragment))
            // Clearing the field empties both acceptor rows and the product list, but leaves the
            // current state and page counters unchanged.
            setOnClearClickListener {
                searchSuggestionAcceptor.submitList(null)
                searchProductAcceptor.submitList(null)
                productAdapter.clearAll()
            }
        }

        // Product list adapter
        productAdapter = ProductAdapter(
            acceptorClickListener = app.ui.callbacks4.CallbackDispatcher(this, 6) as (com.norvivel.tara.data.merchants.redesign.search.ProductSearchResult) -> Unit
        )
        binding?.layoutResult?.rvSearchResult?.adapter = productAdapter

        // Product filter adapter initial visibility
        binding?.layoutResult?.rvFilterOptions?.isVisible = true
        // The keys handled here, "tag", "price" and "sorts", are the ones updateFilterOptions
        // builds. Any other key does nothing.
        productFilterAdapter = ProductFilterAdapter { clickedOption ->
            when (clickedOption.key) {
                "tag" -> {
                    // The tag selector is given resultKey "apply_key", which is the key the
                    // listener further down waits for before rebuilding the chips. It is also
                    // given lastQuery, or an empty string when lastQuery is null.
                    val action = ProductFilterBottomSheetDirections.filterProductsToTagSelectoer(
                        title = getString(R.string.title_product_tag_selector),
                        resultKey = "apply_key",
                        lastQuery ?: ""
                    )
                    findNavController().navigate(action)
                }
                "price" -> {
                    // Carries the shared view model's current max and min amounts.
                    val bundle = bundleOf(
                        "maxPrice" to productFilterSharedViewModel.maxAmount,
                        "minPrice" to productFilterSharedViewModel.minAmount
                    )

                    val navController = findNavController()
                    val filterDirections = ProductFilterBottomSheetDirections.actionFilterProductsToFilterPriceBottomSheet()
                    // The current min and max prices are kept in this search's own back-stack
                    // entry's saved state under "args", not passed as navigation arguments.
                    val tagNavEntry = navController.getBackStackEntry(R.id.searchAcceptorFragment_redesign)
                    tagNavEntry.savedStateHandle["args"] = bundle
                    navController.navigate(filterDirections )
                }
                "sorts" -> {
                    // lastQuery is passed as it is and may be null.
                    val action = ProductFilterBottomSheetDirections.filterProductsToProductSortBottomSheet(lastQuery)
                    findNavController().navigate(action)
                }
            }
        }
        binding?.layoutResult?.rvFilterOptions?.adapter = productFilterAdapter

        // Restore a search kept by the view model
        if (viewModel.lastState != null) {
            // showState applies the saved mode, but initSearch then calls showState("result"), so
            // the screen always ends in result mode. Both saved fields are cleared afterwards so a
            // later configureUI opens in the initial state.
            showState(viewModel.lastState!!)
            binding?.searchViewAcceptors?.setState(1)
            binding?.searchViewAcceptors?.setQuery(viewModel.lastQuery)
            lastQuery = viewModel.lastQuery
            initSearch(lastQuery)
            viewModel.lastState = null
            viewModel.lastQuery = null
        } else {
            showState("initial")
        }

        // Skeletons
        popularSearchSkeleton = Skeleton.bind(binding?.layoutHistory?.rvPopularSearch)
            .adapter(popularSearchAdapter)
            .load(R.layout.item_view_popular_search_redesign)
            .count(6)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        // Skeletons built with an adapter and count(6) cover a list with six placeholder rows of
        // the given layout. Title and banner skeletons like this one cover a single view. Every
        // skeleton uses a 2000 duration and the gray_skeleton color, and is shown as soon as it is
        // built.
        popularTitleSkeleton = Skeleton.bind(binding?.layoutHistory?.tvPopularSearch)
            .load(R.layout.item_view_title_redesign)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        acceptorTitleSkeleton = Skeleton.bind(binding?.layoutResult?.tvAcceptor)
            .load(R.layout.item_view_title_redesign)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        productTitleSkeleton = Skeleton.bind(binding?.layoutResult?.tvProduct)
            .load(R.layout.item_view_title_redesign)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        ourSuggestedSkeleton = Skeleton.bind(binding?.layoutHistory?.rvSuggestedProductSearch)
            .adapter(ourSuggestedSearchAdapter)
            .load(R.layout.item_view_popular_search_redesign)
            .count(6)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        suggestedTitleSkeleton = Skeleton.bind(binding?.layoutHistory?.tvSuggestedProductSearch)
            .load(R.layout.item_view_title_redesign)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()
        bannerSkeleton = Skeleton.bind(binding?.layoutHistory?.banner)
            .load(R.layout.container_advertisement)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()

        // Similar acceptors
        acceptorSkeleton = Skeleton.bind(binding?.layoutSuggestion?.rvAcceptors)
            .adapter(searchSuggestionAcceptor)
            .load(R.layout.item_view_search_similer_acceptor)
            .count(6)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()

        productAcceptorSkeleton = Skeleton.bind(binding?.layoutResult?.rvAcceptors)
            .adapter(searchProductAcceptor)
            .load(R.layout.item_view_search_similer_acceptor)
            .count(6)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()

        productSkeleton = Skeleton.bind(binding?.layoutResult?.rvSearchResult)
            .adapter(productAdapter)
            .load(R.layout.item_view_search_product_redesign)
            .count(6)
            .duration(2000)
            .color(R.color.gray_skeleton)
            .show()

        // The initial-screen data is requested after the skeletons covering it are in place.
        viewModel.getOurSuggestedSearch()
        viewModel.getPopularKeyword()
        viewModel.fetchBanners()
        // Navigation & clicks
        binding?.btnClose?.clicks(1000) { showState("initial") }
        // Close goes back to the initial state, which clears the lists and resets the filter data.
        // Exit leaves the screen.
        binding?.btnExit?.clicks(1000) { findNavController().popBackStack() }

        binding?.layoutResult?.nestedScroll?.setMyScrollChangeListener(
            object : TouchDetectableScrollView.SamplingListener {
                override fun onNestedScrollChanged(
                    percentScroll: Int,
                    scrollY: Int,
                    scrollX: Int,
                    clampedY: Boolean,
                    clampedX: Boolean
                ) {
                    binding?.layoutResult?.run {
                        // At 90 percent scrolled or more, the search bar loses its elevation and
                        // the filter row is deactivated. Below that, the elevation is one dp in
                        // pixels; for example, a density of 2.75 gives 2.75 px.
                        if (percentScroll >= 90) {
                            linearSearch.elevation = 0f
                            linearFilter.isActivated = false
                        } else {
                            linearSearch.elevation = resources.displayMetrics.density
                            linearFilter.isActivated = true
                        }
                    }
                }
            }
        )

        binding?.layoutResult?.errorView?.btnRetry?.setButtonIcon(
            R.drawable.app_icon_refresh_redesign,
            DrawableDirection.DRAWABLE_LEFT
        )
        // Retry reruns initSearch(lastQuery), which also adds lastQuery to history again whenever
        // it is non-null.
        binding?.layoutResult?.errorView?.btnRetry?.setOnClickListener {
            initSearch(lastQuery)
        }


        binding?.layoutResult?.errorViewFullscreen?.btnRetry?.setButtonIcon(
            R.drawable.app_icon_refresh_redesign,
            DrawableDirection.DRAWABLE_LEFT
        )

        binding?.layoutResult?.errorViewFullscreen?.btnRetry?.setOnClickListener {
            initSearch(lastQuery)
        }

        // Builds the chips once. "apply_key" only rebuilds them, while "reset_key" rebuilds them
        // and also reruns the search with lastQuery.
        updateFilterOptions()
        setFragmentResultListener("apply_key") { _, _ ->
            updateFilterOptions()
        }

        setFragmentResultListener("reset_key") { _, _ ->
            updateFilterOptions()
            initSearch(lastQuery)
        }
    }


    /**
     * Acceptor lookups use lastQuery, which is set by the editor action, a popular keyword tap and
     * the restore path;
     * products use the keyword passed in. A null keyword searches without a keyword and is not
     * added to history.
     */
    fun initSearch(keyword: String?) {

        // showState("result") must run first. It clears productAdapter and sets pageNumber to 0,
        // so the acceptor page below is 0 and the item count passed to getProducts is read from
        // the cleared adapter.
        showState("result")
        viewModel.isSearching = true
        searchSuggestionAcceptor.submitList(null)
        // A non-empty originalTagKey switches to the tag search, which takes no page number.
        // Otherwise the paged keyword search is used.
        if (productFilterSharedViewModel.originalTagKey.isNotEmpty()) {
            viewModel.acceptorByKeywordProductSearchInTag(
                lastQuery ?: "",
                tag = productFilterSharedViewModel.originalTagKey
            )
        } else {
            viewModel.acceptorByKeywordProductSearch(pageNumber, lastQuery ?: "")

        }
        // The tag key is passed even when empty, and products use the keyword argument rather than
        // lastQuery.
        viewModel.getProducts(
            productAdapter.items.size,
            keyword,
            pageNumberResult,
            tagKey = productFilterSharedViewModel.originalTagKey
        )

        if (keyword != null) {
            viewModel.addHistorySearch(
                keyword
            )
        }

    }


    /**
     * item.id must be non-null, because !! throws otherwise. Navigation goes through the root
     * view's NavController and is skipped when there is no binding.
     */
    fun openProductDetail(item: ProductSearchAcceptorItem) {
        val action = SearchAcceptorFragmentDirections
            .actionSearchProductScreenToProductDetailNav(productId = item.id!!)
        binding?.let { it.root.findNavController().navigate(action) }
    }


    /**
     * Records the state and hides the error and empty views before switching. A string other than
     * the three handled here only performs those hide steps.
     */
    fun showState(state: String) {
        currentState = state
        toggleErrorView(false)
        hideEmptyView()
        when (state) {
            "initial" -> {
                // "initial" clears every list, all three last-page flags and both page counters,
                // and restores the shared filter data to its reset values.
                searchSuggestionAcceptor.submitList(null)
                searchProductAcceptor.submitList(null)
                productAdapter.clearAll()
                viewModel.isInitialLoad = true
                viewModel.isAcceptorsLastPage = false
                viewModel.isProductsLastPage = false
                viewModel.isSuggestionsLastPage = false
                pageNumber = 0
                pageNumberResult = 0
                // actionTorob is shown here only when viewModel.shouldShowTorob is set, and the
                // other two states always hide it.
                if (viewModel.shouldShowTorob) binding?.actionTorob.showView()
                binding?.layoutHistory?.root?.isVisible = true
                binding?.layoutSuggestion?.root?.isVisible = false
                binding?.layoutResult?.root?.isVisible = false
                binding?.btnClose?.isVisible = false
                binding?.btnExit?.isVisible = true
                binding?.searchViewAcceptors?.setState(1)
                productFilterSharedViewModel.resetData()
                // Called after resetData so the tag chip reflects the reset secondaryTagKey.
                updateFilterOptions()
            }

            "suggestion" -> {
                // "suggestion" leaves both acceptor rows as they are, but drops the product
                // results and their paging.
                viewModel.isProductsLastPage = false
                productAdapter.clearAll()
                pageNumberResult = 0
                binding?.actionTorob.hideView()
                binding?.layoutHistory?.root?.isVisible = false
                binding?.layoutSuggestion?.root?.isVisible = true
                binding?.layoutResult?.root?.isVisible = false
                binding?.btnClose?.isVisible = true
                binding?.btnExit?.isVisible = false

            }

            "result" -> {

                // "result" clears products and pageNumber but not pageNumberResult.
                // rvFilterOptions is made visible again because toggleErrorView(true) hides it.
                productAdapter.clearAll()
                pageNumber = 0
                binding?.actionTorob.hideView()
                binding?.layoutHistory?.root?.isVisible = false
                binding?.layoutSuggestion?.root?.isVisible = false
                binding?.layoutResult?.root?.isVisible = true
                binding?.btnClose?.isVisible = true
                binding?.btnExit?.isVisible = false
                binding?.layoutResult?.rvFilterOptions?.isVisible = true
            }
        }
    }

    /**
     * The fullscreen error and the results (groupResult plus nestedScroll) are always shown in
     * opposite states.
     */
    fun showFullscreenError(show: Boolean) {
        if (show) {
            binding?.layoutResult?.errorViewFullscreen?.root?.isVisible = true
            binding?.layoutResult?.groupResult?.isVisible = false
            binding?.layoutResult?.nestedScroll?.isVisible = false
        } else {
            binding?.layoutResult?.errorViewFullscreen?.root?.isVisible = false
            binding?.layoutResult?.groupResult?.isVisible = true
            binding?.layoutResult?.nestedScroll?.isVisible = true

        }
    }

    private fun updateFilterOptions() {
        // Returns early when the fragment is not added, because getString needs the fragment's
        // context.
        if (!isAdded) return

        val options = mutableListOf<ProductFilterOption>()

        // Tag filter
        val tagLabel = getString(com.norvivel.tara.R.string.hint_category)
        // Only the tag chip can be active, and only when secondaryTagKey is non-empty. The price
        // and sort chips are always built as inactive.
        val isTagActive = productFilterSharedViewModel.secondaryTagKey.isNotEmpty()
        options.add(
            ProductFilterOption(
                tagLabel,
                "tag",
                isTagActive,
                R.drawable.app_icon_tag_redesign,
                R.drawable.app_icon_tag_unselected
            )
        )

        // Price filter
        val priceLabel = getString(com.norvivel.tara.R.string.hint_price)
        options.add(
            ProductFilterOption(
                priceLabel,
                "price",
                false,
                R.drawable.app_icon_price_tag_redesign,
                R.drawable.app_icon_price_tag_unselected
            )
        )

        // Sort filter
        val sortLabel = getString(com.norvivel.tara.R.string.hint_sort)
        options.add(
            ProductFilterOption(
                sortLabel,
                "sorts",
                false,
                R.drawable.app_icon_sort_redesign,
                R.drawable.app_icon_sort_unselected
            )
        )

        // The chip order is always tag, price, sort, and each chip carries the key the click
        // handler matches on.
        productFilterAdapter.submitList(options)
    }

    /**
     * Set by showState. It starts as "initial" before the first call.
     */
    var currentState = "initial"
    var query: String = ""
    /**
     * Also hides the inline error view, so a single call clears both the empty and error displays.
     */
    fun hideEmptyView() {
        toggleErrorView(false)
        binding?.emptyView?.root?.isVisible = false
    }


    /**
     * Showing the error hides both the filter row and the scroll. Hiding it brings back only the
     * scroll, so the filter row stays hidden until the "result" state shows it again.
     */
    fun toggleErrorView(show: Boolean) {
        if (show) {
            binding?.layoutResult?.errorView?.root?.isVisible = true
            binding?.layoutResult?.rvFilterOptions?.isVisible = false
            binding?.layoutResult?.nestedScroll?.isVisible = false
        } else {
            binding?.layoutResult?.errorView?.root?.isVisible = false
            binding?.layoutResult?.nestedScroll?.isVisible = true
        }
    }
}
