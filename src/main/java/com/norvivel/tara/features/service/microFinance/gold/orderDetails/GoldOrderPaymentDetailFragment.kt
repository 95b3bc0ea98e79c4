/*
 * Builds the payment-detail receipt of a gold purchase from the order already held in the
 * activity-scoped GoldOrderDetailSharedViewModel, so its orderDetails must be set before
 * configureUI runs. configureUI hides the main toolbar, asks its own view model for a banner,
 * attaches a GoldRowAdapter to the RecyclerView and submits five rows. The rows are amount, date
 * and time, fee percentage with commission, unit price, and reference number.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import app.format.AppUtils
import app.ui.util.hideMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.FragmentGoldReceiptPaymentDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter

@StabilityInferred(parameters = 0)
class GoldOrderPaymentDetailFragment :
    BaseFragment<GoldOrderPaymentDetailViewModel, FragmentGoldReceiptPaymentDetailBinding>(
        FragmentGoldReceiptPaymentDetailBinding::inflate
    ) {

    /**
     * activityViewModels returns the instance scoped to the host activity, so the order loaded by
     * another fragment of that activity is visible here.
     */
    private val sharedViewModel: GoldOrderDetailSharedViewModel by activityViewModels()

    private lateinit var adapter: GoldRowAdapter
    override fun configureObservers() {
        viewModel.bannerResult.observe(viewLifecycleOwner) { banner ->
            banner?.let {
            }
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        viewModel.getBanners()
        adapter = GoldRowAdapter()
        binding?.rvPaymentDetails?.adapter = adapter

        val items = mutableListOf<GoldPurchaseRowItem>()

        val orderData = sharedViewModel.orderDetails

        // The converted date and time come back as a pair; the row below shows the time first,
        // then the date.
        val (orderDate, orderTime) = AppUtils.toPersianDateTime(orderData.orderDetail.orderDate)
        val details = sharedViewModel.orderDetails.orderDetail
        // A whole-number fee is shown without decimals, so 2.0 becomes 2 and 2.5 stays 2.5 in the
        // label.
        val feePercentage = if (details.fee % 1 == 0.0) {
            val fee = details.fee.toInt()
            "کارمزد ($fee درصد)"
        } else {
            "کارمزد (${details.fee} درصد)"
        }

        val orderDetail = sharedViewModel.orderDetails.orderDetail

        items.add(
            GoldPurchaseRowItem(
                0,
                "مبلغ خرید",
                AppUtils.formatRial(orderDetail.finalAmount.toString()),
                null,
                true
            )
        )

        items.add(
            GoldPurchaseRowItem(
                0, "تاریخ و زمان", "$orderTime - $orderDate", null, true
            )
        )

        items.add(
            GoldPurchaseRowItem(
                0, feePercentage, AppUtils.formatRial(orderDetail.commissionAmount.toString()), null, true
            )
        )
        items.add(
            GoldPurchaseRowItem(
                0,
                "قیمت هر میلی\u200cگرم",
                AppUtils.formatRial(orderDetail.pricePerUnit.toString()),
                null,
                true
            )
        )

        // A null refNumber is shown as an empty value rather than failing.
        items.add(
            GoldPurchaseRowItem(
                0, "کد رهگیری", orderDetail.refNumber ?: "", null, false
            )
        )

        // The list is submitted once, after all five rows are built, so the rows appear in the
        // order they were added.
        adapter.submitList(items)
    }
}
