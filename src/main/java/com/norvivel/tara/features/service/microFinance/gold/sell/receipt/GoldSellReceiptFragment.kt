/*
 * Shows the outcome of a gold sale using state that earlier screens left in the activity-scoped
 * GoldSellSharedViewModel. paymentStatus picks the branch: receiptDetail feeds the success view,
 * and initOrderData with receiptError feed the failure view. configureUI fills in the amount, a
 * coloured status label and a RecyclerView of label/value rows from buildRowItems. On success it
 * also asks this fragment's own view model for banners, which arrive through the bannerResult
 * observer. The share button sends the status and amount text through a system chooser, and the
 * close button pops the back stack.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell.receipt

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.FragmentGoldSellReceiptBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellSharedViewModel
import app.callbacks2.ClickAndItemsAction
import app.date.CacheUtil
import coil.load
import app.format.formatDigits
import app.format.formatRial
import app.format.toPersianDateTime
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class GoldSellReceiptFragment :
    BaseFragment<GoldSellReceiptViewModel, FragmentGoldSellReceiptBinding>(
        FragmentGoldSellReceiptBinding::inflate
    ) {
    private lateinit var adapter: GoldRowAdapter
    /**
     * Scoped to the activity, so this is the same instance the sell flow wrote into before
     * navigating here.
     */
    val sharedViewModel: GoldSellSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The banner's image is shown; tapping it opens its link.
        viewModel.bannerResult.observe(viewLifecycleOwner) { banner ->
            binding?.imgBanner?.load(banner.imageUrl)
            // Each new banner emission replaces both the loaded image and the click listener.
            binding?.imgBanner?.setOnClickListener { ClickAndItemsAction(5, banner, this).invoke(it) }
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // The adapter is created and attached here, before either status branch calls submitList,
        // because the lateinit field must be set first.
        adapter = GoldRowAdapter().also {
            binding?.rvPaymentDetails?.adapter = it
        }
        // Only the exact strings "SUCCEED" and "FAILED" are handled; any other status leaves the
        // amount and status text unset and submits no rows, though share and close are still
        // wired.
        if (sharedViewModel.paymentStatus == "SUCCEED") {
            // Banners are requested only in the success branch.
            viewModel.getBanners()
            // receiptDetail must be non-null whenever the status is SUCCEED, or the !! throws
            // here.
            binding?.textAmount?.text =
                sharedViewModel.receiptDetail!!.finalAmount.toString().formatDigits()

            binding?.transactionStatus?.text =
                getString(R.string.transaction_success)
            binding?.transactionStatus?.setTextColor(resources.getColor(R.color.green))
            binding?.transactionStatus?.setBackgroundResource(R.drawable.bg_transaction_success)
            binding?.transactionStatus?.setDrawableRight(R.drawable.ic_transaction_success)
            adapter.submitList(buildRowItems())
        } else if (sharedViewModel.paymentStatus == "FAILED") {
            binding?.textAmount?.text =
                sharedViewModel.initOrderData!!.finalAmount.toString().formatDigits()
            binding?.errorMessage?.text = sharedViewModel.receiptError
            binding?.transactionStatus?.text =
                getString(R.string.transaction_failed)
            binding?.transactionStatus?.setTextColor(resources.getColor(R.color.ui_red))
            binding?.transactionStatus?.setBackgroundResource(R.drawable.bg_transaction_failed)
            binding?.transactionStatus?.setDrawableRight(R.drawable.ic_transaction_failed)
            adapter.submitList(buildRowItems())

        }

        binding?.btnShare?.setThrottledClickListener(1000) {
            // listOfNotNull drops any text that is null, for instance once the binding is gone, so
            // a status "A" and an amount "B" give "A\nB", and an amount alone gives just "B".
            val receiptText = listOfNotNull(
                binding?.transactionStatus?.text,
                binding?.textAmount?.text
            ).joinToString("\n")
            // createChooser with a null title lets the user pick any app that accepts a plain-text
            // ACTION_SEND.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, receiptText),
                    null
                )
            )
        }
        binding?.btnClose?.setThrottledClickListener(1000) {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds the receipt rows from the same shared state configureUI reads: five rows with ids 0
     * to 4 on success, two rows with ids 0 and 1 on failure, and an empty list for any other
     * status.
     */
    private fun buildRowItems(): ArrayList<GoldPurchaseRowItem> {
        val rows = ArrayList<GoldPurchaseRowItem>()
        when (sharedViewModel.paymentStatus) {
            "SUCCEED" -> {
                rows.add(
                    GoldPurchaseRowItem(
                        0,
                        "\u0645\u0642\u062f\u0627\u0631 \u0641\u0631\u0648\u0634",
                        "${sharedViewModel.receiptDetail!!.volume} \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                        null,
                        showDivider = true
                    )
                )

                rows.add(
                    GoldPurchaseRowItem(
                        1,
                        "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
                        sharedViewModel.receiptDetail!!.purchaseDate.toPersianDateTime().let {
                            "${it.second} - ${it.first}"
                        },
                        null,
                        showDivider = true
                    )
                )

                rows.add(
                    GoldPurchaseRowItem(
                        2,
                        "\u06a9\u0627\u0631\u0645\u0632\u062f (${sharedViewModel.receiptDetail!!.sellFee} \u062f\u0631\u0635\u062f)",
                        sharedViewModel.receiptDetail!!.commissionAmount.toString().formatRial(),
                        null,
                        showDivider = true
                    )
                )

                rows.add(
                    GoldPurchaseRowItem(
                        3,
                        "\u0642\u06cc\u0645\u062a \u0647\u0631 \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                        sharedViewModel.receiptDetail!!.pricePerUnit.toString().formatRial(),
                        null,
                        showDivider = true
                    )
                )

                // The reference number is the only success row built with showDivider = false.
                rows.add(
                    GoldPurchaseRowItem(
                        4,
                        "\u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc",
                        sharedViewModel.receiptDetail!!.refNumber,
                        null,
                        showDivider = false
                    )
                )
            }

            "FAILED" -> {
                rows.add(
                    GoldPurchaseRowItem(
                        0,
                        "\u0645\u0642\u062f\u0627\u0631 \u0641\u0631\u0648\u0634",
                        "${sharedViewModel.initOrderData!!.volume} \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                        null,
                        showDivider = true
                    )
                )

                // The failure row shows the device's current time formatted by
                // CacheUtil.formatTimestamp, not a date taken from the order data.
                rows.add(
                    GoldPurchaseRowItem(
                        1,
                        "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
                        CacheUtil.formatTimestamp(System.currentTimeMillis(), true),
                        null,
                        showDivider = true
                    )
                )
            }
        }
        // A new list is built on every call, so submitList always receives a fresh instance.
        return rows
    }
}
