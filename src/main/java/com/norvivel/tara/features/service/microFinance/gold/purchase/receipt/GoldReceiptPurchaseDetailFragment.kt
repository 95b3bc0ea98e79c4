/*
 * Shows the purchase details for the order held in the activity-scoped
 * GoldProviderSharedViewModel. configureUI attaches a GoldReceiptPurchaseDetailAdapter and asks
 * this screen's view model for details by the order's orderId.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentGoldReceiptPurchaseDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.hideMainToolbar

class GoldReceiptPurchaseDetailFragment :
    BaseFragment<GoldReceiptPurchaseDetailViewModel, FragmentGoldReceiptPurchaseDetailBinding>(
        FragmentGoldReceiptPurchaseDetailBinding::inflate
    ) {
    private val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    /**
     * Public and lateinit. It is assigned in configureUI, and reading it earlier throws.
     */
    lateinit var purchaseDetailAdapter: GoldReceiptPurchaseDetailAdapter

    override fun configureUI() {
        hideMainToolbar()
        purchaseDetailAdapter = GoldReceiptPurchaseDetailAdapter()
        binding?.rvPurchaseDetails?.adapter = purchaseDetailAdapter
        // registerOrderData must already be set by an earlier step, otherwise !! throws
        // NullPointerException.
        viewModel.getPurchaseDetail(sharedViewModel.registerOrderData!!.orderId)
    }

    override fun configureObservers() {
        viewModel.purchaseDetailResult.observe(viewLifecycleOwner) {
        }
    }
}
