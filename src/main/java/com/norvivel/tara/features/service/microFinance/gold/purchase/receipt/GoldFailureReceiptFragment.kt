/*
 * Shows a failed gold purchase. It reads the order and the error message from the activity-scoped
 * shared view model and fills a two-row list for GoldRowAdapter. On close it unwinds the back
 * stack past the payment screen.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.FragmentGoldFailureReceiptBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import app.format.formatRial
import app.date.CacheUtil.formatTimestamp
import androidx.navigation.fragment.findNavController
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener

class GoldFailureReceiptFragment :
    BaseFragment<GoldPurchaseReceiptViewModel, FragmentGoldFailureReceiptBinding>(
        FragmentGoldFailureReceiptBinding::inflate
    ) {
    /**
     * Scoped to the activity, so it carries the order data and error message that were set before
     * this screen opened.
     */
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    lateinit var adapter: GoldRowAdapter

    override fun configureUI() {
        hideMainToolbar()
        // registerOrderData must be non-null here, or the !! throws.
        binding?.textVolume?.text = sharedViewModel.registerOrderData!!.volume.toString()
        binding?.errorMessage?.text = sharedViewModel.purchaseError

        adapter = GoldRowAdapter()
        binding?.rvPaymentDetails?.adapter = adapter
        // Row ids are 0 and 1; the time row shows when this screen was configured, not a time
        // stored on the order.
        val list = arrayListOf<GoldPurchaseRowItem>(
            GoldPurchaseRowItem(
                0,
                "مبلغ خرید",
                sharedViewModel.registerOrderData!!.finalAmount.toString().formatRial(),
                null,
                true
            ),
            GoldPurchaseRowItem(
                1,
                "تاریخ و زمان",
                formatTimestamp(System.currentTimeMillis(), true),
                null,
                true
            )
        )
        adapter.submitList(list)

        binding?.btnShare?.setOnSingleClickListener {}
        binding?.btnClose?.setOnSingleClickListener {
            // Pops up to and including goldPaymentFragment, then one more entry; if that
            // destination is not on the stack, the first call pops nothing and only this screen
            // leaves.
            findNavController().popBackStack(R.id.goldPaymentFragment, true)
            findNavController().popBackStack()
        }
    }
}
