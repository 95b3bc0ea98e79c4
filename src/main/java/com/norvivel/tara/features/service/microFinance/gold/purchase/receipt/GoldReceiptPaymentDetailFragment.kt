/*
 * Builds a receipt screen that lists the payment details of a gold purchase, reading everything
 * from the activity-scoped GoldProviderSharedViewModel. configureUI hides the main toolbar, asks
 * its own view model for banners, attaches a GoldRowAdapter and submits one fixed list of rows:
 * amount, time and date, an optional commission row, per-unit price and reference code. The shared
 * view model's paymentDetail must be set before configureUI runs, because every row builder
 * dereferences it with !!. registerOrderData must also be set whenever hasCommission() is true.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.fragment.app.activityViewModels
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.FragmentGoldReceiptPaymentDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import app.format.formatRial
import app.format.toPersianDateTime
import app.ui.util.hideMainToolbar

class GoldReceiptPaymentDetailFragment :
    BaseFragment<GoldReceiptPaymentDetailViewModel, FragmentGoldReceiptPaymentDetailBinding>(
        FragmentGoldReceiptPaymentDetailBinding::inflate
    ) {
    /**
     * Scoped to the activity, so values stored by earlier fragments in the same activity can be
     * read here.
     */
    private val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    /**
     * Assigned in configureUI, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GoldRowAdapter

    override fun configureUI() {
        hideMainToolbar()
        viewModel.getBanners()
        adapter = GoldRowAdapter()
        // When binding is null the adapter is not attached, but the list below is still submitted
        // to it.
        binding?.rvPaymentDetails?.adapter = adapter
        adapter.submitList(
            arrayListOf<GoldPurchaseRowItem>().apply {
                // The pair from toPersianDateTime is destructured as date then time, and the row
                // below shows time first, as "$time - $date".
                val (date, time) = sharedViewModel.paymentDetail!!.purchaseDate.toPersianDateTime()
                // Decides whether the commission row is added, so the list has five rows when true
                // and four when false.
                val hasCommission = sharedViewModel.hasCommission()
                add(
                    GoldPurchaseRowItem(
                        0,
                        "\u0645\u0628\u0644\u063a \u062e\u0631\u06cc\u062f",
                        buildPurchaseAmountText(),
                        null,
                        true
                    )
                )
                add(
                    GoldPurchaseRowItem(
                        0,
                        "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
                        "$time - $date",
                        null,
                        true
                    )
                )
                // The label embeds purchaseFee from registerOrderData, a second !! dependency that
                // applies only on this branch.
                if (hasCommission) add(
                    GoldPurchaseRowItem(
                        0,
                        "\u06a9\u0627\u0631\u0645\u0632\u062f (${sharedViewModel.registerOrderData!!.purchaseFee} \u062f\u0631\u0635\u062f)",
                        buildCommissionText(),
                        null,
                        true
                    )
                )
                add(
                    GoldPurchaseRowItem(
                        0,
                        "\u0642\u06cc\u0645\u062a \u0647\u0631 \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                        buildPricePerMgText(),
                        null,
                        true
                    )
                )
                // the last row is shown without the trailing flag set
                add(
                    GoldPurchaseRowItem(
                        0,
                        "\u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc",
                        buildRefText().orEmpty(),
                        null,
                        false
                    )
                )
            }
        )
    }

    /**
     * The amount is turned into a string first, because formatRial is called on String.
     */
    private fun buildPurchaseAmountText(): String {
        return sharedViewModel.paymentDetail!!.finalAmount.toString().formatRial()
    }

    private fun buildCommissionText(): String {
        return sharedViewModel.paymentDetail!!.commissionAmount.toString().formatRial()
    }

    private fun buildPricePerMgText(): String {
        return sharedViewModel.paymentDetail!!.pricePerUnit.toString().formatRial()
    }

    /**
     * May return null, and the caller turns that into an empty string with orEmpty, so the
     * reference row shows a blank value.
     */
    private fun buildRefText(): String? {
        return sharedViewModel.paymentDetail!!.refNumber
    }

    override fun configureObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.bannerResult.observe(this.viewLifecycleOwner) {
        }
    }
}
