/*
 * Shows all products of one slider in a paged, pull-to-refresh list, taking the slider id and
 * toolbar title from navigation arguments. configureUI sets up the toolbar, creates the adapter
 * and its load-state listener, shows a skeleton placeholder, then starts collecting the view
 * model's paging flow into the adapter. From then on the adapter's refresh state controls the
 * screen. A pull to refresh shows the skeleton again and reloads, and the result comes back
 * through the same listener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import androidx.core.view.isVisible
import app.callback.ViewClickHandler
import app.ui.callbacks3.ActionHandler
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentSliderShowAllProductsBinding
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SliderShowAllProductsFragment :
    BaseFragment<SliderShowAllProductViewModel, FragmentSliderShowAllProductsBinding>(
        FragmentSliderShowAllProductsBinding::inflate, themeId = R.style.Base_Theme_TARA
    ) {
    private val args by navArgs<SliderShowAllProductsFragmentArgs>()
    var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * This job is kept so that a repeated configureUI cancels the old collection before starting
     * another on the same adapter.
     */
    private var collectJob: Job? = null
    private lateinit var adapter: SliderProductPagerAdapter

    override fun configureUI() {
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_chevron_right_white_round_24, null, ViewClickHandler(this, 11)),
                title = args.title,
            )
        )

        showMainToolbar()

        // A clicked item is reported and its product page opens in a custom tab (ActionHandler 3).
        adapter = SliderProductPagerAdapter { item, position -> ActionHandler(this, 3)(item, position) }
        // The skeleton is bound again before adapter.refresh(), and the load-state listener hides
        // it once the reload finishes or fails.
        binding?.swipeContainer?.setOnRefreshListener {
            showSkeleton()
            adapter.refresh()
        }
        binding?.rvSliderProducts?.adapter = adapter
        // Only the refresh state is checked, so loads that add pages at the end of the list never
        // change visibility or the spinner.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    binding?.rvSliderProducts?.isVisible = false
                    binding?.swipeContainer?.isRefreshing = true
                }

                is LoadState.NotLoading -> {
                    // An empty result keeps the list hidden. For example, a slider with zero
                    // products shows no rows after a successful load.
                    val isEmpty = adapter.itemCount == 0
                    binding?.rvSliderProducts?.isVisible = !isEmpty
                    binding?.swipeContainer?.isRefreshing = false
                    skeletonScreen?.hide()
                }

                is LoadState.Error -> {
                    // The when subject has no name bound to it, so the refresh state is read again
                    // and cast to reach the error. A null message shows as an empty string.
                    val loadState = loadStates.refresh as LoadState.Error
                    showErrorMessage(loadState.error.localizedMessage.orEmpty())
                    binding?.swipeContainer?.isRefreshing = false
                    binding?.rvSliderProducts?.isVisible = true
                    skeletonScreen?.hide()
                }
            }
        }

        showSkeleton()

        collectJob?.cancel()
        collectJob = lifecycleScope.launch(Dispatchers.IO) {
            collectSliderProducts()
        }
    }

    private fun showSkeleton() {
        // Each call binds a new skeleton and replaces this reference, so the listener's hide()
        // only acts on the latest one.
        skeletonScreen = Skeleton.bind(binding?.rvSliderProducts)
            .adapter(adapter)
            .load(R.layout.item_slider_product_skeleton)
            .count(6)
            .duration(2000)
            .color(R.color.gray)
            .show()
    }

    private suspend fun collectSliderProducts() {
        // collectLatest cancels a pending submitData when a newer PagingData arrives, so only the
        // newest generation feeds the adapter.
        viewModel.getSliderProducts(args.sliderId).collectLatest { data ->
            adapter.submitData(data)
        }
    }
}
