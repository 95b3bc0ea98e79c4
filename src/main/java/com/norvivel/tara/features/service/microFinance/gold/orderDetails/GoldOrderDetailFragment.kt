/*
 * Shows one gold order's details. configureUI hides the main toolbar, requests the order by its
 * navigation id and wires the tabs, the payment list and the share and close buttons.
 * configureObservers connects the view model's results and its error to handlers and an error
 * dialog. buildOrderRows turns an OrderDetail into labelled rows for the row adapter, choosing the
 * rows by order type and status.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.data.microInvestment.OrderDetail
import com.norvivel.tara.databinding.FragmentGoldOrderDetailBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import androidx.navigation.internal.ScreenCallbackDispatcher
import app.callbacks4.UnaryActionDispatcher
import app.callbacks5.DispatchingCallback
import app.discount.navigation.CallbackDispatcher as TabCallbackDispatcher
import app.format.formatRial
import app.ui.actions.ClickActionDispatcher
import app.ui.handlers.FragmentActionHandler
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import dialog.show
import app.format.groupThousands
import app.format.toPersianDateTime
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class GoldOrderDetailFragment :
    BaseFragment<GoldOrderDetailViewModel, FragmentGoldOrderDetailBinding>(
        FragmentGoldOrderDetailBinding::inflate
    ) {
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this type gets
     * the same instance.
     */
    val sharedViewModel: GoldOrderDetailSharedViewModel by activityViewModels()

    /**
     * Built lazily from the fragment's arguments; if they lack orderId, the first read throws
     * IllegalArgumentException.
     */
    private val args: GoldOrderDetailFragmentArgs by navArgs()

    lateinit var rowAdapter: GoldRowAdapter

    override fun configureObservers() {
        // The details fill the header, the type pages and the payment rows.
        viewModel.orderDetailResult.observe(viewLifecycleOwner, ScreenCallbackDispatcher(this, 12)::invoke)
        viewModel.bannerResult.observe(viewLifecycleOwner, UnaryActionDispatcher(this, 7)::invoke)
        // A failed load shows its message; the dialog's button leaves the screen.
        viewModel.detailsError.observe(viewLifecycleOwner) { message ->
            SingleButtonDialog.Builder().apply {
                context = this@GoldOrderDetailFragment.context
                appNotificationType = AppNotificationType.ERROR
                titleText = message
                buttonClickListener = { ClickActionDispatcher(this@GoldOrderDetailFragment, 7).invoke(this) }
            }.show()
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        // Starts the load with the navigation order id; the result reaches the observers
        // registered in configureObservers.
        viewModel.getOrderDetails(args.orderId)

        // A tab click moves the pager and styles the tabs.
        binding?.tabs?.tab1?.setThrottledClickListener(1000, TabCallbackDispatcher(this, 4))

        // Pairs pager page 1 with selectTab(1), so the visible page and the tab styling stay in
        // step.
        binding?.tabs?.tab2?.setThrottledClickListener(1000) {
            binding?.viewPager?.currentItem = 1
            selectTab(1)
        }

        // rowAdapter is lateinit, so this assignment must run before the order details arrive.
        rowAdapter = GoldRowAdapter()
        binding?.rvPaymentDetails?.adapter = rowAdapter

        // Sharing builds the receipt from the stored order details.
        binding?.btnShare?.setThrottledClickListener(1000, DispatchingCallback(this, 6))

        binding?.btnClose?.setThrottledClickListener(1000, FragmentActionHandler(this, 10))
    }

    /**
     * With 0, tab1 gets the selected background and label color while tab2 loses its background
     * and takes the placeholder color; 1 does the reverse; any other value changes nothing.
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
         * Builds two rows chosen by order type, then a fee row and a unit price row, then a
         * reference-number row only when status is DONE; a SELL order with status DONE yields five
         * rows.
         */
        fun buildOrderRows(orderDetail: OrderDetail): ArrayList<GoldPurchaseRowItem> {
            val rows = arrayListOf<GoldPurchaseRowItem>()
            // The converted value is a pair with the date first and the time second; the rows show
            // the time, then the date.
            val dateTimeP = orderDetail.orderDate.toPersianDateTime()
            val datePart = dateTimeP.first
            val timePart = dateTimeP.second

            // A whole-number fee drops its decimal part in the label: a fee of 2.0 shows as 2,
            // while 2.5 stays 2.5.
            val feeTitle = if (orderDetail.fee % 1.0 == 0.0) {
                "کارمزد (${orderDetail.fee.toInt()} درصد)"
            } else {
                "کارمزد (${orderDetail.fee} درصد)"
            }

            // An order type other than BUY or SELL adds no rows here, so the list then starts with
            // the fee row.
            when (orderDetail.orderType) {
                "BUY" -> {
                    rows += GoldPurchaseRowItem(rows.size, "مبلغ خرید", orderDetail.finalAmount.toString().formatRial(), null, true)
                    rows += GoldPurchaseRowItem(rows.size, "تاریخ و زمان خرید", "$timePart - $datePart", null, true)
                }

                "SELL" -> {
                    rows += GoldPurchaseRowItem(rows.size, "مقدار فروش", "${orderDetail.volume.toString().groupThousands()} میلی\u200cگرم", null, true)
                    rows += GoldPurchaseRowItem(rows.size, "تاریخ و زمان", "$timePart - $datePart", null, true)
                }
            }

            // The label carries the fee percentage, but the value is the commission amount
            // formatted as rial.
            rows += GoldPurchaseRowItem(rows.size, feeTitle, orderDetail.commissionAmount.toString().formatRial(), null, true)
            rows += GoldPurchaseRowItem(rows.size, "قیمت هر میلی\u200cگرم", orderDetail.pricePerUnit.toString().formatRial(), null, true)
            if (orderDetail.status == "DONE") {
                // A null refNumber shows as an empty value rather than dropping the row.
                rows += GoldPurchaseRowItem(0, "کد رهگیری", orderDetail.refNumber ?: "", null, false)
            }
            return rows
        }
    }
}
