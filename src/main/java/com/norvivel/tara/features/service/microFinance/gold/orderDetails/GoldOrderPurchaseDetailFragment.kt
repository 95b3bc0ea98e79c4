/*
 * Shows the purchase lines of a gold order in a list. The order details come from a view model
 * scoped to the activity, so they must already be loaded there by another screen before this
 * fragment configures its UI. The fragment then hands them to the purchase detail adapter.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.fragment.app.activityViewModels
import app.ui.util.hideMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentGoldReceiptPurchaseDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.adapters.GoldOrderPurchaseDetailAdapter

class GoldOrderPurchaseDetailFragment :
    BaseFragment<GoldOrderPurchaseDetailViewModel, FragmentGoldReceiptPurchaseDetailBinding>
        (FragmentGoldReceiptPurchaseDetailBinding::inflate) {

    lateinit var adapter: GoldOrderPurchaseDetailAdapter
    private val sharedViewModel: GoldOrderDetailSharedViewModel by activityViewModels()
    override fun configureUI() {
        hideMainToolbar()
        adapter = GoldOrderPurchaseDetailAdapter()
        binding?.rvPurchaseDetails?.adapter = adapter
        // The list is read once, when the UI is configured. Later changes to the shared order
        // details are not pushed to this adapter here.
        adapter.submitList(sharedViewModel.orderDetails.orderTypeDetails)
    }

}
