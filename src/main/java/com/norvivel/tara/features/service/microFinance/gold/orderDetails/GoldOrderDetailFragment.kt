package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.data.microInvestment.OrderDetail
import com.norvivel.tara.databinding.FragmentGoldOrderDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import formatting.formatCurrencyIR
import app.format.groupThousands
import app.format.toPersianDateTime
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class GoldOrderDetailFragment :
    BaseFragment<GoldOrderDetailViewModel, FragmentGoldOrderDetailBinding>(
        FragmentGoldOrderDetailBinding::inflate
    ) {
    val sharedViewModel: GoldOrderDetailSharedViewModel by activityViewModels()

    private val args: GoldOrderDetailFragmentArgs by navArgs()

    lateinit var rowAdapter: GoldRowAdapter

    override fun configureObservers() {
        getViewModel().orderDetails.observe(viewLifecycleOwner) { result ->
            result.doOnSuccess { result ->
                result.data.let { orderDetailsResponse ->
                    sharedViewModel.orderDetails = orderDetailsResponse
                    val rows = buildOrderRows(orderDetail = orderDetailsResponse.orderDetail!!)
                    rowAdapter.submit(rows)
                }
            }
        }
        getViewModel().selectedTab.observe(viewLifecycleOwner) {
            selectTab(it)
        }
        getViewModel().shareActionEvent.observe(viewLifecycleOwner) {
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        getViewModel().getOrderDetails(args.orderId)

        // Clicks only update selectedTab; the styling is applied by the selectedTab observer.
        binding?.tabs?.tab1?.setThrottledClickListener(1000) {
            getViewModel().setSelectedTab(0)
        }

        binding?.tabs?.tab2?.setThrottledClickListener(1000) {
            getViewModel().setSelectedTab(1)
        }

        // rowAdapter is lateinit, so this assignment must run before the orderDetails observer
        // calls submit.
        rowAdapter = GoldRowAdapter()
        binding?.rvPaymentDetails?.adapter = rowAdapter

        binding?.btnShare?.setThrottledClickListener(1000) {
        }

        binding?.btnClose?.setThrottledClickListener(1000) {
            safeNavigateUp()
        }
    }

    /**
     * Tab 0 highlights tab1 and tab 1 highlights tab2. The other tab loses its background
     * (resource 0) and gets the placeholder colour. Any other value changes nothing.
     */
    fun selectTab(tab: Int) {
        when (tab) {
            0 -> {
                binding?.tabs?.tab1?.setBackgroundResource(R.drawable.tab_selected_bg)
                binding?.tabs?.tab2?.setBackgroundResource(0)
                binding?.tabs?.tab1?.setTextColor(requireContext().resources.getColor(R.color.colorLabel))
                binding?.tabs?.tab2?.setTextColor(requireContext().resources.getColor(R.color.colorPlaceHold))
            }

            1 -> {
                binding?.tabs?.tab2?.setBackgroundResource(R.drawable.tab_selected_bg)
                binding?.tabs?.tab1?.setBackgroundResource(0)
                binding?.tabs?.tab2?.setTextColor(requireContext().resources.getColor(R.color.colorLabel))
                binding?.tabs?.tab1?.setTextColor(requireContext().resources.getColor(R.color.colorPlaceHold))
            }
        }
    }

    companion object {
        /**
         * Rows appear in this order: type-specific rows, fee, price per milligram, then the
         * reference number.
         */
        fun buildOrderRows(orderDetail: OrderDetail): ArrayList<GoldPurchaseRowItem> {
            val rows = arrayListOf<GoldPurchaseRowItem>()
            val dateTimeP = toPersianDateTime(orderDetail.orderDate)
            val datePart = dateTimeP.first
            val timePart = dateTimeP.second

            // A whole-number fee prints without decimals, so 2.0 shows as 2 while 1.5 stays 1.5.
            val feeTitle = if (orderDetail.fee % 1.0 == 0.0) {
                "کارمزد (${orderDetail.fee.toInt()} درصد)"
            } else {
                "کارمزد (${orderDetail.fee} درصد)"
            }

            // Only "BUY" and "SELL" add amount and date rows. Any other type gets just the fee,
            // unit price and, when done, reference rows.
            when (orderDetail.orderType) {
                "BUY" -> {
                    rows += GoldPurchaseRowItem(title = "مبلغ خرید", value = orderDetail.finalAmount.toString().formatCurrencyIR())
                    // Time is shown before the date, both taken from the pair returned by
                    // toPersianDateTime.
                    rows += GoldPurchaseRowItem(title = "تاریخ و زمان خرید", value = "$timePart - $datePart")
                }

                "SELL" -> {
                    rows += GoldPurchaseRowItem(title = "مقدار فروش", value = "${orderDetail.volume.toString().groupThousands()} میلی\u200cگرم")
                    rows += GoldPurchaseRowItem(title = "تاریخ و زمان", value = "$timePart - $datePart")
                }
            }

            rows += GoldPurchaseRowItem(title = feeTitle, value = orderDetail.commissionAmount.toString().formatCurrencyIR())
            rows += GoldPurchaseRowItem(title = "قیمت هر میلی\u200cگرم", value = orderDetail.pricePerUnit.toString().formatCurrencyIR())
            // The refNumber row is added only when status is "DONE". A null refNumber shows as an
            // empty value.
            if (orderDetail.status == "DONE") {
                rows += GoldPurchaseRowItem(0, "کد رهگیری", orderDetail.refNumber ?: "", null, false)
            }
            return rows
        }
    }
}
