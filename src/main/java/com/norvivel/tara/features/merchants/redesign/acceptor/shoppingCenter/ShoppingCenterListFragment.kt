/*
 * Lists shopping centres page by page, optionally filtered by province. collectList cancels any
 * running collection and starts a new one that feeds the view model's paging flow for the current
 * provinceName into the pager adapter. It runs once on setup and again after each choice in the
 * province dialog. The adapter's load states drive the loading flag, the empty view, the list's
 * visibility and a skeleton placeholder, and tapping an item navigates to the details screen with
 * its id.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.databinding.FragmentShoppingCenterListBinding
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters.ShoppingCenterPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.util.hideMainToolbar
import app.ui.util.safeNavigate as navigateSafe
import app.ui.util.setSafeOnClickListener as onNoDoubleClick

internal class ShoppingCenterListFragment :
    BaseFragment<ShoppingCenterListViewModel, FragmentShoppingCenterListBinding>(
        fragmentInflate = FragmentShoppingCenterListBinding::inflate,
        themeId = R.style.Theme_Tara360
    ) {
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    lateinit var adapter: ShoppingCenterPagerAdapter

    /**
     * Holds the running collection so that a new filter can cancel it; otherwise pages from the
     * old filter could still be submitted.
     */
    var loadJob: Job? = null

    /**
     * Null means no province filter, and it is the value the first load uses.
     */
    var provinceName: String? = null

    override fun configureUI() {
        hideMainToolbar()
        binding?.actionBack?.onNoDoubleClick(1000) { findNavController().popBackStack() }
        binding?.actionFilter?.onNoDoubleClick(1000) {
            showProvincesDialog(
                acceptorClickedId = R.drawable.ic_pick_province,
                titleRedRes = R.string.text_provinceTitle,
                mDataCallback = {
                    if (it.id == R.drawable.ic_pick_province) {
                        provinceName = null
                        binding?.tvProvinceName?.isVisible = false
                        // collectList() reloads the paged list from its first page for the current filter.
                        collectList()
                    } else {
                        provinceName = it.name
                        binding?.tvProvinceName?.apply {
                            text = provinceName
                            isVisible = true
                        }
                        collectList()
                    }
                }
            )
        }

        adapter = ShoppingCenterPagerAdapter { item ->
            findNavController().navigateSafe(
                ShoppingCenterListFragmentDirections.actionShoppingCenterListToShoppingCenterDetails(
                    id = item.id
                )
            )
        }

        binding?.rvShoppingCenter?.adapter = adapter
        adapter.addLoadStateListener { loadState ->
            binding?.apply {

                viewModel.setLoading(isLoading = loadState.refresh is LoadState.Loading)

                // The empty view needs both a finished refresh and zero items, so it stays hidden
                // while the first page is loading.
                layoutNoData.isVisible =
                    loadState.source.refresh is LoadState.NotLoading && adapter.itemCount == 0
                rvShoppingCenter.isVisible =
                    loadState.source.refresh is LoadState.NotLoading && adapter.itemCount != 0

                if (loadState.source.refresh is LoadState.Loading) {
                    skeletonScreen?.show()
                } else {
                    skeletonScreen?.hide()
                }
            }
        }

        // Six placeholder rows with a 2000 ms shimmer cover the list, and show() is called before
        // collectList so the placeholder is up before the first page arrives.
        val builder = Skeleton.bind(binding?.rvShoppingCenter)
        builder.adapter = adapter
        builder.itemLayout = R.layout.skeleton_item_shopping_center
        builder.itemCount = 6
        builder.duration = 2000
        builder.color(R.color.skeleton_shimmer)
        skeletonScreen = builder.show()
        collectList()
    }

    private fun collectList() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getShoppingCenterList(provinceName).collectLatest {
                // collectLatest drops work for an older PagingData once a newer one is emitted,
                // and submitData with the lifecycle hands each one to the adapter.
                adapter.submitData(lifecycle, it)
            }
        }
    }
}
