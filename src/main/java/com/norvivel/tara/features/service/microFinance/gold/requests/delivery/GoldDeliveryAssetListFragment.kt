/*
 * Lists the gold assets that can be requested for delivery from the provider chosen earlier in the
 * flow, and shows an empty-state view when there are none. configureUI sets up the toolbar,
 * creates the adapter and asks the view model for the selected provider's assets.
 * configureObservers then passes each result list to the adapter and shows any nonblank error
 * message. The list observer uses the lateinit adapter, so configureUI must have run before a
 * result arrives.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.fragment.app.viewModels
import androidx.room.support.FragmentCallbackDispatcher
import app.ui.util.hide
import app.ui.util.setToolbarConfig
import app.ui.util.show
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentGoldAssetsListBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryAssetAdapter

class GoldDeliveryAssetListFragment :
    BaseFragment<GoldDeliveryAssetListViewModel, FragmentGoldAssetsListBinding>(
        FragmentGoldAssetsListBinding::inflate,
        R.string.gold_delivery_request
    ) {
    /**
     * Activity-scoped, so the same instance outlives this fragment and is reachable from any
     * fragment hosted by that activity.
     */
    val deliverySharedViewModel:
            GoldDeliverySharedViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    private val sharedViewModel: GoldProviderSharedViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    lateinit var adapter: DeliveryAssetAdapter

    override fun configureObservers() {
        viewModel.assetListResult.observe(
            viewLifecycleOwner, {
                // A null result is ignored, which leaves the list and the empty state as they
                // were.
                it?.run {
                    toggleEmptyState(this.isEmpty())
                    adapter.submitList(this)

                }
            })

        viewModel.errorResult.observe(
            viewLifecycleOwner, { message ->
                message?.run {
                    // Blank messages are not shown, including the empty string the view model
                    // posts when a client failure carries no message.
                    if (isNotBlank())
                        notify(message)
                }
            })
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_arrow_back_white, clickListener = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }),
                title = getString(R.string.gold_delivery_request)
            )
        )
        showMainToolbar()

        // Item clicks are forwarded to a FragmentCallbackDispatcher created for this fragment.
        adapter = DeliveryAssetAdapter { FragmentCallbackDispatcher(this, 19).invoke(it) }

        binding?.rvAssets?.setAdapter(adapter)
        // A provider must already be selected in the shared view model, because a null provider or
        // id throws here.
        viewModel.getGoldAssets(sharedViewModel.selectedProvider?.id!!)
    }

    /**
     * Only one of the empty view and the list is visible at a time.
     */
    fun toggleEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.constraintEmptyView.show()
            binding?.rvAssets.hide()
        } else {
            binding?.constraintEmptyView.hide()
            binding?.rvAssets.show()
        }
    }
}
