/*
 * Shows the gold asset chosen for delivery and lets the user pick how many of each deliverable
 * gold item to request. On setup, the card is filled from the asset in the activity-scoped
 * delivery model, an adapter is created, and the gold list is fetched for the provider held in the
 * shared provider model. LiveData observers then fill the list, show the running total and show
 * progress or errors. Each change reported by the adapter recalculates the total. Continue starts
 * a delivery for the first item with a nonzero count.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.DeliveryGoldItem
import com.norvivel.tara.data.microInvestment.DeliveryRequest
import com.norvivel.tara.databinding.FragmentGoldAssetSelectBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryGoldAdapter
import java.io.IOException
import app.format.groupThousands
import app.ui.util.StatusBarHelper
import app.ui.util.appToast as showToast
import app.ui.util.setSafeOnClickListener as onSafeClick
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class GoldDeliveryAssetSelectFragment: BaseFragment<GoldDeliveryAssetSelectViewModel, FragmentGoldAssetSelectBinding>(
    FragmentGoldAssetSelectBinding::inflate,
    R.string.delivery
) {


    private val goldProviderViewModel: GoldProviderSharedViewModel by activityViewModels()
    val deliverySharedViewModel: GoldDeliverySharedViewModel by activityViewModels()
    /**
     * This must be assigned in configureUI before the gold list is fetched, because the
     * goldsResult observer reads it when that result arrives.
     */
    lateinit var deliveryGoldAdapter: DeliveryGoldAdapter

    override fun configureObservers() {
        with(viewModel) {
            showProgress.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            })


            // Progress is hidden first so a failure never leaves the loader showing. A non-empty
            // localized message is shown as it is. Without one, an IOException shows the
            // connection string and any other error shows the internal-error string.
            failure.observe(viewLifecycleOwner, Observer { error ->
                hideProgress()
                error?.let {
                    showToast(
                        it.localizedMessage?.takeIf { msg -> msg.isNotEmpty() } ?: when (it) {
                            is IOException -> getString(R.string.internet_connection_fault)
                            else -> getString(R.string.internal_error)
                        }
                    )
                }
            })

            // The started delivery is stored and the date-and-time step opens (UnaryActionDispatcher case 15).
            deliveryInitResult.observe(viewLifecycleOwner, app.callbacks4.UnaryActionDispatcher(this@GoldDeliveryAssetSelectFragment, 15)::invoke)
            // A refused start shows the server's message in an error dialog (DispatchingCallback case 14).
            initError.observe(viewLifecycleOwner, app.callbacks5.DispatchingCallback(this@GoldDeliveryAssetSelectFragment, 14)::invoke)
            // A null list is shown as empty. The adapter is reattached after each update.
            goldsResult.observe(viewLifecycleOwner, Observer { goldItems ->
                // Update the UI with the list of gold items
                deliveryGoldAdapter.updateData(goldItems.orEmpty())
                binding?.rvDeliveryGold?.adapter = deliveryGoldAdapter
            })
            // A null amount clears the label instead of leaving an old total.
            totalDeliveryAmount.observe(viewLifecycleOwner, Observer { amountText ->
                // Observe the live calculated amount from the ViewModel
                binding?.totalAssetValue?.text = amountText ?: ""
            })
        }
    }

    override fun configureUI() {



        setToolbarConfig(ToolbarConfig(
            startIcon = IconDefinition(R.drawable.ic_back) { findNavController().navigateUp() }
            , title = getString(R.string.delivery)
        ))

        showMainToolbar()

        binding?.tvWalletName?.text = deliverySharedViewModel.selectedDeliveryAsset?.accountTitle
        binding?.imgWalletIcon?.load(deliverySharedViewModel.selectedDeliveryAsset?.orgLogoUrl) {
            crossfade(true)
            error(R.drawable.app_icon)
        }

        binding?.tvBalance?.text = deliverySharedViewModel.selectedDeliveryAsset?.deliverableVolume?.toString()?.groupThousands()

        // A missing gradient end becomes an empty string, and a missing angle falls back to 45.
        val gradient = arrayOf<String?>(
            deliverySharedViewModel.selectedDeliveryAsset?.gradientStart ?:"",
            deliverySharedViewModel.selectedDeliveryAsset?.gradientEnd ?:""
        )

        binding?.bg?.background =
            CardBackgroundDrawable(
                requireContext(),
                StatusBarHelper.parseColors(gradient),
                deliverySharedViewModel.selectedDeliveryAsset?.gradientAngle ?: 45
            )



        // The callback passes the adapter's whole current list, so the total is recomputed from
        // every item each time.
        deliveryGoldAdapter = DeliveryGoldAdapter {
            viewModel.calcTotalAmountDelivery(deliveryGoldAdapter.currentList)
        }
        binding?.rvDeliveryGold?.adapter = deliveryGoldAdapter

      // Fetch delivery gold list
        viewModel.getDeliveryGolds(
            goldProviderViewModel.selectedProvider?.id!!

        )




        // Only the first item with selectedCount above zero is sent. For counts [0, 2, 3], the
        // request uses the second item with a count of 2, and the third is ignored. If no count is
        // above zero, nothing is sent.
        binding?.buttonContinue?.onSafeClick(1000) {

            showMainToolbar()

            // Build the DeliveryRequest for the selected item
            deliveryGoldAdapter.currentList.firstOrNull { it.selectedCount > 0 }?.let { item ->
                // Call ViewModel to execute delivery request
                viewModel.initDelivery(buildDeliveryRequest(item))
            }
        }

    }

    /**
     * Arguments are positional: account number, profile id, provider id, count, item id. A missing
     * account number becomes an empty string, and a missing provider id becomes 0L.
     */
    fun buildDeliveryRequest(item: DeliveryGoldItem): DeliveryRequest {
        return DeliveryRequest(
            deliverySharedViewModel.selectedDeliveryAsset?.accountNo ?: "",
            viewModel.profileId,
            goldProviderViewModel.selectedProvider?.id ?: 0L,
            item.selectedCount,
            item.id
        )
    }
}
