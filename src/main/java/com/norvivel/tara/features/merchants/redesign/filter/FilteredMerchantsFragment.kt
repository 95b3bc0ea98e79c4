/*
 * Shows a paged list of acceptors for the tag passed through navigation, with the passed name as
 * the toolbar title. configureUI sets things up in a fixed order: it creates the adapter, attaches
 * a load-state listener, sets the toolbar, covers the list with a skeleton placeholder, and then
 * starts collecting the view model's paging flow. The adapter has to exist before the skeleton
 * binds it and before any data is submitted. The first emission hides the skeleton and hands the
 * page data to the adapter.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.features.accounts.CallbackDispatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentFilteredMerchantsBinding
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorPagingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar

class FilteredMerchantsFragment :
    BaseFragment<FilteredMerchantsViewModel, FragmentFilteredMerchantsBinding>(
        FragmentFilteredMerchantsBinding::inflate
    ) {
    /**
     * Reads the arguments bundle lazily through FilteredMerchantsFragmentArgs.fromBundle, so the
     * first access to args.tag or args.name throws if either argument is missing or null.
     */
    private val args: FilteredMerchantsFragmentArgs by navArgs()

    /**
     * Kept so that a repeated configureUI call cancels the earlier collection before it starts a
     * new one.
     */
    private var loadJob: Job? = null
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    private lateinit var adapter: AcceptorPagingAdapter
    override fun configureUI() {
        adapter = AcceptorPagingAdapter(CallbackDispatcher(this@FilteredMerchantsFragment, 16))
        binding?.rvMerchants?.adapter = adapter

        adapter.addLoadStateListener {
            // Only the refresh state is examined, and the Loading case is the only one that calls
            // setVisibilityOf, passing true and the list.
            when (it.refresh) {
                is LoadState.Error -> {

                }

                LoadState.Loading -> {
                    setVisibilityOf(
                        true,
                        binding?.rvMerchants
                    )
                }

                is LoadState.NotLoading -> {

                }
            }
        }

        setToolbarConfig2(
            config = ToolbarConfig(
                startIcon = IconDefinition(iconResource = R.drawable.back_vector) {
                    requireActivity().onBackPressed()
                },
                title = args.name
            )
        )
        showMainToolbar()

        // The placeholder shows 6 rows of item_card_skeleton over rvMerchants and stays until the
        // first PagingData arrives.
        skeletonScreen = Skeleton.bind(binding?.rvMerchants)
            .adapter(adapter)
            .count(6)
            .load(R.layout.item_card_skeleton)
            .duration(2000)
            .color(R.color.loading_skeleton)
            .show()

        loadJob?.cancel()
        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        // collectLatest is needed because submitData suspends until the next PagingData replaces
        // it, and a newer emission must cancel the suspended call.
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            viewModel.getAllAcceptors(args.tag).collectLatest {
                skeletonScreen.hide()
                adapter.submitData(it)
            }
        }
    }
}
