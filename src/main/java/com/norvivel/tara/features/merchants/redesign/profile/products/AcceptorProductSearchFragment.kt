/*
 * Shows one acceptor's products in a paged list and lets the user search them, keeping the screen
 * in one of five string states: "plp", "searching", "result", "no_result" and "initial". showState
 * switches the views for each state, and for "plp" it also reloads the unfiltered list. initSearch
 * clears the shared price and sort choices before it loads a query and saves it to history. Typing
 * is debounced through searchJob, the same job getProductList replaces, so a new product load
 * cancels a pending history lookup and the reverse. A price range from the view model is copied
 * once into the activity-scoped filter view model.
 */
package com.norvivel.tara.features.merchants.redesign.profile.products

import com.norvivel.tara.R
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.databinding.FragmentAcceptorProductSearchBinding
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProductSearchHistoryAdapter
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProfileProductPagingAdapter
import com.norvivel.tara.features.merchants.redesign.search.adapters.ProductFilterAdapter
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import app.ui.callbacks.DividerItemDecoration
import app.ui.callbacks3.FilterResultHandler
import app.ui.callbacks3.ResetFilterHandler
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AcceptorProductSearchFragment :
    BaseFragment<AcceptorProductSearchViewModel, FragmentAcceptorProductSearchBinding>(
        FragmentAcceptorProductSearchBinding::inflate
    ) {
    /**
     * The three adapters are assigned in configureUI. Touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProfileProductPagingAdapter
    lateinit var productFilterAdapter: ProductFilterAdapter
    lateinit var searchHistoryAdapter: ProductSearchHistoryAdapter
    /**
     * This job is shared by the debounced history lookup and the product load. Starting either one
     * cancels whichever is still running.
     */
    private var searchJob: Job? = null
    private var productCollectJob: Job? = null
    /**
     * Holds the search text captured when a filter chip is tapped or a filter dialog returns. The
     * debounce check compares new text against it.
     */
    var lastQuery: String? = null
    private var filterReset: Boolean = false
    var filterApplied: Boolean = false
    /**
     * Wall-clock time of the last query change. Both the query watcher and history taps use it as
     * the debounce reference.
     */
    private var lastClickTime: Long = 0L
    /** Uptime of the last query change, read by the delayed search runnable. */
    var lastTimestamp: Long = 0L

    val args: AcceptorProductSearchFragmentArgs by navArgs()
    val sharedViewModel: ProductFilterSharedViewModel by activityViewModels()

    /**
     * The back button reads this to decide between leaving the screen and going back to "plp".
     */
    var currentState: String = "plp"
    /**
     * Debounce window in milliseconds for typing and for repeated history taps.
     */
    val debounceDelay = 700L


    /**
     * The only caller is FacetPriceCollector, which passes non-null values. Clearing the selected
     * bounds first means a new range never keeps a selection made against the old one.
     */
    private fun updateFacetPrice(min: Long?, max: Long?) {
        /** Reset selected filters from sharedViewModel */
        sharedViewModel.selectedMinAmount = null
        sharedViewModel.selectedMaxAmount = null
        /** Update facet price range */
        sharedViewModel.minAmount = min ?: 1L
        sharedViewModel.maxAmount = max ?: 100_000_000_000L
    }

    override fun configureObservers() {
        // Search history goes straight to the adapter. It shows in the "searching" and "initial"
        // states.
        viewModel.searchHistoryResult.observe(viewLifecycleOwner) {
            searchHistoryAdapter.submitList(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Price metadata is collected only while the view is at least STARTED, and collection
            // stops when the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.priceMetadata.collect(
                    FacetPriceCollector()
                )
            }
        }
    }

    override fun configureUI() {
        hideMainToolbar()

        binding?.title?.text = args.acceptorName
        viewModel.shouldUpdateFacet = true

        // Saves the current text before opening a dialog, so the filter result handlers can run
        // the same query again. Keys other than "price" and "sorts" do nothing.
        productFilterAdapter = ProductFilterAdapter { option ->
            lastQuery = binding?.searchView?.getQuery()
            when (option.key) {
                "price" -> findNavController().navigate(
                    AcceptorProductSearchFragmentDirections.actionAcceptorProductSearchFragmentToProductPriceSelectBottomDialog()
                )
                "sorts" -> findNavController().navigate(
                    AcceptorProductSearchFragmentDirections.actionAcceptorProductSearchFragmentToProductSortingSelectBottomDialog()
                )
            }
        }
        binding?.rvFilterOptions?.adapter = productFilterAdapter
        // Each call sends a fresh list with selected = false, which also clears any chip
        // highlight.
        populateFilterOptions()

        /** Listen to Filter BottomSheet results */
        setFragmentResultListener("apply_key") { requestKey, bundle ->
            lastQuery = binding?.searchView?.getQuery()
            filterReset = true
            // Re-runs the kept query with the sort picked in the dialog and the chosen price range.
            FilterResultHandler(this, 0)(requestKey, bundle)
        }

        setFragmentResultListener("reset_key") { requestKey, bundle ->
            lastQuery = binding?.searchView?.getQuery()
            filterReset = true
            // Same query with what is left of the sort and the price range.
            ResetFilterHandler(this, 0)(requestKey, bundle)
        }

        binding?.searchView?.setOnEditorActionClickListener {
            /** perform full search */
            val input = binding?.searchView?.getQuery()?.trim()
            initSearch(input)
        }

        binding?.searchView?.setOnQueryChangedListener {
            // Showing "searching" here does not reload products. Only the history lookup below is
            // delayed.
            showState("searching")
            val currentTimestamp = System.currentTimeMillis()

            searchJob?.cancel()
            // Cancelling the earlier job before launching this one means that after a burst of
            // edits, only the last one reaches searchHistory, 700 ms after it.
            searchJob = lifecycleScope.launch(Dispatchers.Default) {
                delay(debounceDelay)

                if (lastQuery == it && currentTimestamp - lastClickTime < debounceDelay)
                    return@launch
                viewModel.searchHistory(it)
            }

            lastClickTime = currentTimestamp
        }

        binding?.searchView?.setOnClearClickListener {
            // Clearing goes back to the full unfiltered list, because "plp" reloads products.
            showState("plp")
        }

        // Only the product id is passed on to the details screen.
        adapter = ProfileProductPagingAdapter { productClick, _ ->
            findNavController().navigate(
                AcceptorProductSearchFragmentDirections.actionAcceptorProductSearchFragmentToProductDetailsFragment(
                    productClick.id
                )
            )
        }
        binding?.rvProducts?.adapter = adapter
        adapter.addLoadStateListener {
            // Fires only when paging has finished with no items. It shows "no_result" after a
            // search and "initial" otherwise.
            if (it.append is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                val state = viewModel.searching
                when (state) {
                    true -> showState("no_result")
                    else -> showState("initial")
                }
            }
            // Cleared once loading has ended, after the empty-list check above has read it, so
            // later empty lists are not treated as a search result.
            if (it.refresh is LoadState.NotLoading) viewModel.searching = false
        }

        // A history tap is ignored when the box already shows that query and the last query change
        // was under 700 ms ago. Deleting an entry puts its text back in the box and keeps the
        // history view open.
        searchHistoryAdapter = ProductSearchHistoryAdapter(
            itemClickListener = { _, history -> val item = history.query
                val clickTime = System.currentTimeMillis()
                if (!(binding?.searchView?.getQuery() == item && clickTime - lastClickTime < debounceDelay)) {
                    binding?.searchView?.setQuery(item)
                    initSearch(item)
                }
            },
            deleteClickListener = { _, history -> val value = history.query
                viewModel.deleteSearchHistory(value)
                binding?.searchView?.setQuery(value)
                showState("searching")
            }
        )
        binding?.rvSearchHistory?.addItemDecoration(
            DividerItemDecoration(requireContext())
        )
        binding?.rvSearchHistory?.adapter = searchHistoryAdapter

        // Entering "plp" here starts the first unfiltered product load.
        showState("plp")

        binding?.actionBack?.setSafeOnClickListener(1000) {
            // Back from any state other than "plp" returns to "plp" and reloads the full list,
            // instead of leaving the screen.
            if (currentState == "plp") findNavController().popBackStack() else showState("plp")
        }
        binding?.actionSearch?.setSafeOnClickListener(1000) { showState("searching") }
        binding?.btnClose?.setSafeOnClickListener(1000) { showState("plp") }
    }

    /**
     * Uses collectLatest, so each new PagingData replaces the one before it. A null query becomes
     * an empty string, which is the same request "plp" makes for the full list.
     */
    fun getProductList(query: String?, sorts: String?, filters: String?) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.Default) {
            viewModel.getProductList(
                query.orEmpty(), args.acceptorId, sorts = sorts, facetFilters = filters
            ).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun initSearch(query: String?) {
        sharedViewModel.selectedMinAmount = null
        sharedViewModel.selectedMaxAmount = null
        sharedViewModel.acceptorProductSort = ""
        // The selected flags are changed in place on the existing items, so submitList would see
        // no change. notifyDataSetChanged forces the chips to redraw.
        productFilterAdapter.currentList.forEach { it.selected = false }
        productFilterAdapter.notifyDataSetChanged()

        showState("result")
        // Set before loading, so the load-state listener can tell an empty search result apart
        // from an empty default list.
        viewModel.searching = true
        getProductList(query.orEmpty(), null, null)
        // History is saved even for an empty string. It is skipped only for null.
        if (query != null) {
            viewModel.addSearchHistory(query)
        }
    }

    fun showState(state: String) {
        currentState = state
        // Every state hides the empty view first, so only "no_result" turns it back on.
        setEmptyViewVisible(false)

        when (state) {
            "plp" -> {
                binding?.groupToolbar?.visibility = View.VISIBLE
                binding?.groupSearchView?.visibility = View.GONE
                binding?.rvSearchHistory?.visibility = View.GONE
                binding?.rvProducts?.visibility = View.VISIBLE
                binding?.rvFilterOptions?.visibility = View.VISIBLE
                // Each entry into "plp" reloads with no query, sort or filter and resets the
                // chips. The shared view model's selections are not cleared here.
                getProductList("", null, null)
                populateFilterOptions()
            }

            "searching" -> {
                binding?.groupToolbar?.visibility = View.GONE
                binding?.groupSearchView?.visibility = View.VISIBLE
                binding?.rvSearchHistory?.visibility = View.VISIBLE
                binding?.searchView?.setState(1)
            }

            "result" -> {
                binding?.groupToolbar?.visibility = View.GONE
                binding?.groupSearchView?.visibility = View.VISIBLE
                binding?.rvSearchHistory?.visibility = View.GONE
                binding?.rvProducts?.visibility = View.VISIBLE
                binding?.rvFilterOptions?.visibility = View.VISIBLE
            }

            "no_result" -> {
                // This state leaves the toolbar and search box as they were. It hides only the
                // list and the filter chips.
                binding?.rvProducts?.visibility = View.GONE
                setEmptyViewVisible(true)
                binding?.rvFilterOptions?.visibility = View.GONE
                binding?.rvProducts?.visibility = View.GONE
            }

            "initial" -> {
                binding?.groupToolbar?.visibility = View.GONE
                binding?.groupSearchView?.visibility = View.VISIBLE
                binding?.rvSearchHistory?.visibility = View.VISIBLE
                binding?.rvFilterOptions?.visibility = View.GONE
                binding?.rvProducts?.visibility = View.GONE
                binding?.searchView?.setState(1)
                // Lets the next price metadata set the facet range again.
                viewModel.shouldUpdateFacet = true
            }
        }
    }

    private fun populateFilterOptions() {
        val options = mutableListOf<ProductFilterOption>()

        options.add(
            ProductFilterOption(
                getString(R.string.hint_price),
                "price",
                false,
                R.drawable.app_icon_price_tag_redesign,
                R.drawable.app_icon_price_tag_unselected
            )
        )
        options.add(
            ProductFilterOption(
                getString(R.string.hint_sort),
                "sorts",
                false,
                R.drawable.app_icon_sort_redesign,
                R.drawable.app_icon_sort_unselected
            )
        )

        productFilterAdapter.submitList(options)

    }

    fun setEmptyViewVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.emptyView?.visibility = visibility
    }

    private inner class FacetPriceCollector : FlowCollector<Pair<Long?, Long?>> {
        override suspend fun emit(value: Pair<Long?, Long?>) {
            // The pair is read with first as the maximum and second as the minimum.
            val max = value.first
            val min = value.second

            if (min != null && max != null) {
                // Applies one range per arming of shouldUpdateFacet. Later emissions are ignored
                // until configureUI or the "initial" state sets the flag again.
                if (viewModel.shouldUpdateFacet) {
                    updateFacetPrice(min, max)
                    viewModel.shouldUpdateFacet = false
                }
            }
        }
    }
}
