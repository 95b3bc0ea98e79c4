/*
 * Bottom sheet that reads its navigation arguments, shows the cash-back amount when it is nonzero,
 * asks the view model for the purchase's invoice items and lists them. configureUI starts the
 * request, and configureObservers builds a fresh adapter for each result, with the last item's
 * index as the final-amount row.
 */
package com.norvivel.tara.features.purchaseDetails

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetPurchaseDetailsBinding
import app.format.AppUtils
import app.ui.util.ViewUtils2

class PurchaseDetailsBottomSheet :
    BaseBottomSheetDialogFragment<PurchaseDetailsViewModel, SheetPurchaseDetailsBinding>(
        SheetPurchaseDetailsBinding::inflate
    ) {

    private var adapter: PurchaseDetailsAdapter? = null
    val args by navArgs<PurchaseDetailsBottomSheetArgs>()

    override fun configureUI() {
        viewModel.feeFinal = args.amount.toLong()
        if (args.cashBackAmount != 0L) {
            ViewUtils2.showView(binding.constraintCashBack)
            binding.tvCashBackAmount.text =
                AppUtils.formatDigits(args.cashBackAmount.toString())
        }

        // invoiceId is parsed with toInt, so it must hold a decimal integer; amount likewise goes
        // through toLong above, and both throw NumberFormatException otherwise.
        viewModel.getPurchaseDetails(args.purchaseId, args.invoiceId.toInt())
        binding.btnClose.setOnClickListener {
            dismiss()
        }

    }

    override fun configureObservers() {
        viewModel.purchaseDetailsResult.observe(viewLifecycleOwner) { response ->
            val items = response.invoiceItems.orEmpty()
            // The last row carries the final amount
            adapter = PurchaseDetailsAdapter(items.size - 1)
            // An empty list gives a total of -1, which matches no position, so no row is
            // highlighted.
            binding.rvPurchaseDetails.adapter = adapter
            adapter?.submitList(items)
        }
    }
}
