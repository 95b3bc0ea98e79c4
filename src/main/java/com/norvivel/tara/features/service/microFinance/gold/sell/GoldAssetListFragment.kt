/*
 * Lists the user's gold assets that can be sold for the provider chosen earlier in the flow.
 * configureUI builds the toolbar and the adapter, then either shows the empty view straight away
 * or asks the view model for assets. configureObservers feeds the returned list into the adapter,
 * and leaves the screen on error. Tapping an asset stores it in a view model scoped to the
 * activity, so the next destination can read it, and then navigates on.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldAssetsListBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.callback.ClickDispatcher
import app.ui.util.hide
import app.ui.util.setToolbarConfig2
import app.ui.util.show
import app.ui.util.showMainToolbar

class GoldAssetListFragment : BaseFragment<GoldAssetListViewModel, FragmentGoldAssetsListBinding>(
    FragmentGoldAssetsListBinding::inflate,
    title = R.string.select_asset_for_sell
) {
    /**
     * Both view models are scoped to the activity, so their state is shared with the other screens
     * of this flow.
     */
    private val providerViewModel: GoldProviderSharedViewModel by activityViewModels()
    private val sellSharedViewModel: GoldSellSharedViewModel by activityViewModels()

    /**
     * Set in configureUI. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var assetAdapter: GoldAssetAdapter

    override fun configureObservers() {
        viewModel.assetListResult.observe(viewLifecycleOwner) { result ->
            assetAdapter.submitList(result.toList())
            showEmptyState(result.isEmpty())
        }
        viewModel.errorResult.observe(viewLifecycleOwner) {
            // Any error message, even an empty one, shows the empty view and then pops this
            // screen.
            showEmptyState(true)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun configureUI() {
        setToolbarConfig2(
            ToolbarConfig(
                icons = listOf(IconDefinition(R.drawable.ic_close, clickListener = ClickDispatcher(this, 21))),
                title = getString(R.string.select_asset_for_sell)
            )
        )
        showMainToolbar()

        assetAdapter = GoldAssetAdapter { selectedAsset ->
            // navigate to next screen with selected asset
            sellSharedViewModel.assetItem = selectedAsset
            findNavController().navigate(R.id.assetCalculatorFragment)
        }
        binding?.rvAssets?.adapter = assetAdapter

        // When this flag is set, no request is made and only the empty view appears.
        if (providerViewModel.userNotFoundForSell) {
            showEmptyState(true)
        } else {
            val provider = providerViewModel.selectedProvider
            // This needs a selected provider with an id. Otherwise !! throws.
            viewModel.getGoldAssets(
                providerId = provider?.id!!
            )
        }
    }

    /**
     * Each branch sets both views, so exactly one of the list and the empty view is visible.
     */
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.constraintEmptyView.show()
            binding?.rvAssets.hide()
        } else {
            binding?.constraintEmptyView.hide()
            binding?.rvAssets.show()
        }
    }
}
