/*
 * Runs a search screen with four views: history and popular searches, suggestions, paged results,
 * and error/empty overlays. configureUI builds the toolbar, adapters, skeleton placeholders and
 * search-view listeners, starts the initial data load, and may go straight to a result search when
 * the view model holds a pending query. configureObservers binds view-model LiveData to those
 * adapters and overlays. showState switches between the three main layouts and records the choice
 * in currentState. Suggestion updates use that recorded state to decide whether they still apply.
 */
package com.norvivel.tara.features.merchants.redesign.search

import ab.ToolbarUtils
import app.ui.util.hide
import ab.setOnClick
import app.ui.util.show
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.databinding.FragmentSearchAcceptorBinding
import com.norvivel.tara.features.merchants.redesign.search.adapters.SearchResultAdapter
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.production.R
import e1.LabelSkeleton
import e1.SkeletonLoader
import gb.SpacingItemDecoration
import kg.EditorActionListener
import kg.HistoryDeleteClick
import kg.HistoryItemClick
import kg.LoadStateListener
import kg.PopularClick
import kg.ResultClick
import kg.SearchViewModel
import kg.SuggestionClick
import kg.loadInitialData
import kg.runSearch
import kg.saveHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import lg.SearchSuggestionsAdapter
import sd.BackNavigation
import sd.RetryClick
import tb.ToolbarConfig
import va.BaseFragment

class SearchAcceptorFragment :
    BaseFragment<SearchViewModel, FragmentSearchAcceptorBinding>(FragmentSearchAcceptorBinding::inflate) {
    /**
     * These four adapters are created in configureUI. The observers in configureObservers and the
     * search method use them without checks, so configureUI must run first.
     */
    lateinit var popularSearchAdapter: PopularSearchAdapter
    lateinit var historySearchAdapter: HistorySearchAdapter
    lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    lateinit var searchResultAdapter: SearchResultAdapter

    /**
     * Both skeletons stay null until the end of configureUI. They are hidden once popular searches
     * arrive or are marked hidden.
     */
    var popularSkeleton: SkeletonLoader? = null
    var labelSkeleton: LabelSkeleton? = null

    var lastSearchTime = 0L
    val debounceMillis = 700L
    var suppressed = false
    /**
     * Holds the running search so that the next call to search can cancel it and only the latest
     * query keeps loading.
     */
    var searchJob: Job? = null
    /**
     * Holds the collector that scrolls the result list back to the top. It is replaced on every
     * search so only one collector stays active.
     */
    private var loadStateJob: Job? = null
    var lastQuery: String? = null
    /**
     * Holds one of "initial", "suggestion" or "result", as last passed to showState. The
     * suggestions observer drops updates unless this is "suggestion".
     */
    var currentState = "initial"

    var isFirstLoad = true

    override fun configureUI() {
        val toolbarConfig = ToolbarConfig(
            startIcon = IconDefinition(
                R.drawable.ic_navigation_back,
                null,
                BackNavigation(this, 5)
            ),
            title = "",
            hasElevation = false
        )

        ToolbarUtils.setToolbar(this, toolbarConfig)
        ToolbarUtils.resetToolbar(this)

        popularSearchAdapter = PopularSearchAdapter(PopularClick(this))
        binding?.layoutHistory?.rvPopularSearch?.adapter = popularSearchAdapter

        historySearchAdapter =
            HistorySearchAdapter(HistoryDeleteClick(this), HistoryItemClick(this))
        binding?.layoutHistory?.rvSearchHistory?.adapter = historySearchAdapter

        searchSuggestionsAdapter = SearchSuggestionsAdapter(SuggestionClick(this))
        binding?.layoutSuggestion?.rvSearchSuggestion?.addItemDecoration(
            SpacingItemDecoration(requireContext())
        )
        binding?.layoutSuggestion?.rvSearchSuggestion?.adapter = searchSuggestionsAdapter

        searchResultAdapter = SearchResultAdapter(ResultClick(this))
        binding?.layoutResult?.rvSearchResult?.adapter = searchResultAdapter
        searchResultAdapter.addLoadStateListener(LoadStateListener(this))

        binding?.searchViewAcceptors?.setOnEditorActionClickListener(EditorActionListener(this))
        binding?.searchViewAcceptors?.setOnQueryChangedListener(androidx.camera.core.impl.j_2(this))
        binding?.searchViewAcceptors?.setOnClearClickListener(
            androidx.camera.camera2.internal.compat.workaround.b_2(this, 6)
        )
        // Loads the initial data in the view model's scope on the IO dispatcher, so the work is
        // not tied to this view's lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadInitialData(viewModel)
        }
        // When the view model carries an initial query, the screen opens directly on that state
        // with pendingQuery already searched. Both fields are cleared afterwards so a recreated
        // view starts in the initial state instead of repeating the search.
        if (viewModel.initialQuery != null) {
            // initialQuery is used here as the state name given to showState, not as the search
            // text.
            showState(viewModel.initialQuery!!)
            binding?.searchViewAcceptors?.setState(1)
            binding?.searchViewAcceptors?.query = viewModel.pendingQuery
            lastQuery = viewModel.pendingQuery
            search(lastQuery, false)

            viewModel.initialQuery = null
            viewModel.pendingQuery = null
        } else {
            showState("initial")
        }

        binding?.btnClose?.setOnClick {
            binding?.searchViewAcceptors?.setState(0)
            showState("initial")
        }

        // Attaches a placeholder to the popular-search list: six copies of the skeleton layout
        // with a 2000 ms duration. It uses the adapter assigned above.
        val builder =
            SkeletonLoader.Builder(binding?.layoutHistory?.rvPopularSearch)
        builder.adapter = popularSearchAdapter
        builder.layoutRes = R.layout.popular_search_skeleton
        builder.itemCount = 6
        builder.durationMillis = 2000
        builder.setup()
        popularSkeleton = builder.build()

        val labelBuilder =
            LabelSkeleton.Builder(binding?.layoutHistory?.tvPopularSearch)
        labelBuilder.layoutRes = R.layout.skeleton_label
        labelBuilder.durationMillis = 2000
        labelBuilder.setup()
        labelSkeleton = labelBuilder.build()

        binding?.errorView?.btnRetry?.setButtonIcon(
            R.drawable.ic_retry,
            DrawableDirection.DRAWABLE_LEFT
        )
        // Attaches the retry handler to the error view's retry button, shown after a history
        // event.
        binding?.errorView?.btnRetry?.setOnClickListener(RetryClick(this, 8))
    }

    override fun configureObservers() {
        viewModel.searchParams?.observe(viewLifecycleOwner) { params ->
            val url = params.firstOrNull { it.searchUrl != null }?.searchUrl

            if (!url.isNullOrEmpty()) {
                binding?.actionTorob?.show()
                binding?.actionTorob?.setOnClick(TorobClick(url, this))
            } else {
                binding?.actionTorob?.hide()
            }
        }

        viewModel.popularSearches.observe(viewLifecycleOwner) { list ->
            popularSkeleton?.hide()
            labelSkeleton?.hide()
            popularSearchAdapter.submitList(list)
        }

        viewModel.hidePopular.observe(viewLifecycleOwner) {
            popularSkeleton?.hide()
            labelSkeleton?.hide()
            binding?.layoutHistory?.tvPopularSearch?.hide()
            binding?.layoutHistory?.rvPopularSearch?.hide()
        }

        // The history container is hidden for an empty list. The adapter's backing list is still
        // replaced with the new contents and fully redrawn.
        viewModel.historyItems.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) binding?.layoutHistory?.constraintSearchHistory?.hide()
            else binding?.layoutHistory?.constraintSearchHistory?.show()

            with(historySearchAdapter) {
                historySearchList.clear()
                historySearchList.addAll(it)
                notifyDataSetChanged()
            }
        }

        viewModel.suggestions.observe(viewLifecycleOwner) {
            // Loading and error views are cleared for every suggestion update, even one that is
            // then ignored.
            setLoading(false)
            setErrorVisible(false)
            // Drops suggestions that arrive after the user has moved to results or back to the
            // initial state.
            if (currentState != "suggestion") return@observe

            if (it.isNullOrEmpty()) {
                // An empty suggestion list sends the screen back to the history layout instead of
                // showing an empty suggestion view.
                showState("initial")
            } else {
                with(searchSuggestionsAdapter) {
                    query = lastQuery.orEmpty()
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            }
        }

        // Any history event is treated as a failure. The history layout is hidden and the error
        // view is shown.
        viewModel.historyEvent.observe(viewLifecycleOwner) {
            setLoading(false)
            setEmptyVisible(false)
            binding?.layoutHistory?.root?.hide()
            setErrorVisible(true)
        }
    }

    /**
     * Switches to the result layout, then starts a fresh search on the IO dispatcher. A null query
     * still runs the search but is not saved to history.
     */
    fun search(query: String?, isReload: Boolean = false) {
        showState("result")
        viewModel.hasResults = true
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            runSearch(query, isReload)
        }
        if (query != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                saveHistory(viewModel, query)
            }
        }

        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            // Emits only when the refresh load state changes. For example, refresh moving from
            // Loading to NotLoading emits twice, and each emission scrolls the list to position 0.
            searchResultAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    binding?.layoutResult?.rvSearchResult?.scrollToPosition(
                        initialPosition
                    )
                }
        }
    }

    /**
     * Every call clears the error and empty overlays. A name outside the three handled cases still
     * updates currentState and clears those overlays, but leaves the layouts as they are.
     */
    fun showState(query: String) {
        currentState = query
        setErrorVisible(false)
        setEmptyVisible(false)
        when (query) {
            "initial" -> {
                binding?.layoutHistory?.root?.show()
                binding?.layoutSuggestion?.root?.hide()
                binding?.layoutResult?.root?.hide()
                binding?.btnClose?.hide()
                // Only the initial state sets the search view state here. The other two states
                // leave it as the caller set it.
                binding?.searchViewAcceptors?.setState(1)
                ToolbarUtils.resetToolbar(this)
            }

            "suggestion" -> {
                binding?.layoutHistory?.root?.hide()
                binding?.layoutSuggestion?.root?.show()
                binding?.layoutResult?.root?.hide()
                binding?.btnClose?.show()
                ToolbarUtils.showSearchBar(this)
            }

            "result" -> {
                binding?.layoutHistory?.root?.hide()
                binding?.layoutSuggestion?.root?.hide()
                binding?.layoutResult?.root?.show()
                binding?.btnClose?.show()
                ToolbarUtils.showSearchBar(this)
            }
        }
    }

    fun setEmptyVisible(isVisible: Boolean) {
        // Always hides the error view first, so the empty view and the error view are never shown
        // together through this method.
        setErrorVisible(false)
        if (isVisible) {
            binding?.emptyView?.root?.show()
        } else {
            binding?.emptyView?.root?.hide()
        }
    }

    fun setErrorVisible(isVisible: Boolean) {
        if (isVisible) binding?.errorView?.root?.show()
        else binding?.errorView?.root?.hide()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.loadingView?.show()
        } else {
            binding?.loadingView?.hide()
        }
    }

    // true shows the empty view in place of the result list
    fun setResultVisible(isVisible: Boolean) {
        // Hiding the loading view comes first in both branches, so this also ends any loading
        // display.
        setLoading(false)
        if (isVisible) {
            setEmptyVisible(true)
            binding?.layoutResult?.root?.hide()
        } else {
            setEmptyVisible(false)
            binding?.layoutResult?.root?.show()
        }
    }

    companion object {
        /**
         * Position the result list scrolls to whenever its refresh state changes.
         */
        const val initialPosition = 0
    }
}
