/*
 * Shows the gold sell order held in the activity-scoped GoldSellSharedViewModel as a list of
 * detail rows, and lets the user recalculate or confirm it through the sheet's own view model.
 * configureUI starts a countdown, builds the rows from initOrderData and wires both buttons. Each
 * button enters the loading state and sends the current orderId, and configureObservers ends
 * loading and navigates when a result arrives. A recalculated order replaces initOrderData and
 * reopens this sheet, while completion or failure fills the receipt fields and opens the result
 * sheet. When the countdown ends, the sheet leaves the flow if it is still the current
 * destination.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.SheetGoldSellBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import app.format.formatDigits
import app.format.formatRial
import progress.LoadingDrawable
import app.ui.util.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet showing the details of a gold sell order with a recalculate countdown.
 */
class GoldSellBottomSheet :
    BaseBottomSheetDialogFragment<GoldSellSheetViewModel, SheetGoldSellBinding>(SheetGoldSellBinding::inflate) {

    /**
     * Guards showLoading so repeated taps while a request is pending do not reapply the loading
     * state. Only hideLoading resets it.
     */
    private var isLoading: Boolean = false
    /**
     * Assigned by startCountdown. onDestroy cancels it so that onFinish cannot navigate after the
     * sheet is gone.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Tick interval in milliseconds. Ticks only log, so this value does not change when onFinish
     * fires.
     */
    private val countDownInterval: Long = 100L
    lateinit var adapter: GoldRowAdapter
    val sharedViewModel by activityViewModels<GoldSellSharedViewModel>()
    private val providerViewModel by activityViewModels<GoldProviderSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why the custom theme is
        // applied in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomDiagTheme)
    }

    override fun configureUI() {
        // Start the countdown timer
        startCountdown()

        // Recalculate
        binding.actionRecalculate.setSafeOnClickListener(1000) {
            showLoading()
            // The !! requires the shared view model to already hold an init order while this sheet
            // is shown. The confirm button and buildRows rely on the same precondition.
            viewModel.recalculate(sharedViewModel.initOrderData!!.orderId)
        }

        binding.loading.indeterminateDrawable = LoadingDrawable().apply {
            setColor(resources.getColor(R.color.colorPrimary))
        }

        // Initialize RecyclerView
        adapter = GoldRowAdapter()
        binding.rvRows.adapter = adapter
        // The rows are built only once. A recalculated order is shown by reopening the sheet, not
        // by resubmitting this list.
        adapter.submitList(buildRows())

        // Confirm
        binding.buttonConfirm.setSafeOnClickListener(1000) {
            showLoading()
            viewModel.completePurchase(sharedViewModel.initOrderData!!.orderId)
        }
    }

    override fun configureObservers() {
        viewModel.recalculateResult.observe(viewLifecycleOwner) { order ->
            hideLoading()
            // The shared order is replaced before navigating so that the new sheet instance's
            // buildRows reads the recalculated data.
            sharedViewModel.initOrderData = order
            // Navigating to this same destination while popping it inclusively swaps the old sheet
            // for a fresh one. The fresh sheet restarts the countdown and rebuilds the rows.
            findNavController().navigate(
                R.id.goldSellBottomSheet,
                null,
                NavOptions.Builder().setPopUpTo(R.id.goldSellBottomSheet, inclusive = true).build()
            )
        }
        viewModel.recalculateError.observe(viewLifecycleOwner) { errorContent ->
            hideLoading()
            // Empty error content only ends loading and shows no message.
            if (errorContent.isNotEmpty()) notify(errorContent)
        }

        viewModel.completeSellResult.observe(viewLifecycleOwner) { receipt ->
            hideLoading()
            sharedViewModel.receiptDetail = receipt
            // The result sheet reads paymentStatus together with receiptDetail or receiptError, so
            // both are set before navigating.
            sharedViewModel.paymentStatus = "SUCCEED"
            findNavController().navigate(R.id.goldSellResultBottomSheet)
        }

        viewModel.completeSellError.observe(viewLifecycleOwner) { alert ->
            hideLoading()
            // Clears any earlier receipt so the result sheet sees only the error.
            sharedViewModel.receiptDetail = null
            sharedViewModel.receiptError = alert
            sharedViewModel.paymentStatus = "FAILED"
            findNavController().navigate(R.id.goldSellResultBottomSheet)
        }
    }

    fun hideLoading() {
        // Restores the label that showLoading blanks out.
        binding.textRecalculate.text = this@GoldSellBottomSheet.getString(R.string.susbmit)
        binding.icon.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        isLoading = false
    }

    fun showLoading() {
        if (!isLoading) {
            isLoading = true

            binding.textRecalculate.text = ""
            binding.icon.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
        }
    }

    fun startCountdown() {
        val recomputeButtonCountdownSell =
            providerViewModel.microInvestingConfigs?.sellTimeLimits?.recomputeButtonCountdownSell ?: 15_000L
        countDownTimer = object :
            CountDownTimer(recomputeButtonCountdownSell, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                Log.v("GOLD", "$millisUntilFinished")
            }

            override fun onFinish() {
                navigateBack()
            }
        }.start()
    }

    fun navigateBack() {
        // The destination name is compared by simple class name. A timer that finishes after the
        // user has moved to another screen therefore does nothing.
        val currentFragment = (activity as MainActivity).currentDestination!!
        if (currentFragment == GoldSellBottomSheet::class.java.simpleName) {
            // Pops back to seeGoldPricesBottomSheet while keeping it, then opens
            // callGoldProviderBottomSheet on top of it.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(
                    R.id.seeGoldPricesBottomSheet,
                    inclusive = false
                )
                .build()
            findNavController().navigate(
                R.id.callGoldProviderBottomSheet,
                null,
                navOptions
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from calling navigateBack on a destroyed sheet.
        countDownTimer.cancel()
    }

    /**
     * Builds the list of detail rows for the RecyclerView from init-order data.
     */
    fun buildRows(): ArrayList<GoldPurchaseRowItem> {
        val rows = ArrayList<GoldPurchaseRowItem>()

        val o = sharedViewModel.initOrderData!!

        // Parse date
        val dateTime = o.purchaseDateTime?.takeIf { it.isNotBlank() }?.let { raw ->
            val cleaned = Regex("\\.(\\d{3})\\d*").replaceFirst(raw, ".$1")
            // Local helper that turns a parsed Date into a Persian calendar date string and a
            // 24-hour HH:mm time string.
            fun Date.toPersianDateAndTime(): Pair<String, String> {
                val persianCalendar = PersianCalendar().apply { time = this@toPersianDateAndTime }
                // MONTH is zero-based, so 1 is added. The parts are not zero-padded, so a day of 7
                // in month 3 gives year/3/7.
                val persianDateStr = "${persianCalendar.get(Calendar.YEAR)}/" +
                        "${persianCalendar.get(Calendar.MONTH) + 1}/${
                            persianCalendar.get(
                                Calendar.DAY_OF_MONTH
                            )
                        }"
                val persianTimeStr =
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(this@toPersianDateAndTime)

                return persianDateStr to persianTimeStr
            }

            // The regex above first cuts a fraction such as .1234567 down to .123. This pattern
            // reads only up to minutes, and parse(String) ignores any trailing text. A null or
            // blank value skips parsing and yields empty date and time.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).parse(cleaned)
                ?.toPersianDateAndTime() ?: ("" to "")
        } ?: ("" to "")

        val date = dateTime.first
        val time = dateTime.second

        // Row ids 0 to 5 follow display order, and only the last row has no divider.
        rows.add(
            GoldPurchaseRowItem(
                0,
                "\u0628\u0631\u062f\u0627\u0634\u062a",
                sharedViewModel.assetItem?.accountTitle ?: "",
                null,
                showDivider = true
            )
        )
        rows.add(
            GoldPurchaseRowItem(
                1,
                "\u0645\u0642\u062f\u0627\u0631 \u0637\u0644\u0627",
                "${o.volume} \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                null,
                showDivider = true
            )
        )
        // The time comes before the date. When both are empty, the value shown is " - ".
        rows.add(
            GoldPurchaseRowItem(
                2,
                "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
                "$time - $date",
                null,
                showDivider = true
            )
        )
        rows.add(
            GoldPurchaseRowItem(
                3,
                "\u0642\u06cc\u0645\u062a \u0647\u0631 \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645",
                o.pricePerUnit.toString().formatRial(),
                null,
                showDivider = true
            )
        )
        // The label embeds sellFee as a percent, and the value is commissionAmount formatted with
        // formatRial.
        rows.add(
            GoldPurchaseRowItem(
                4,
                "\u06a9\u0627\u0631\u0645\u0632\u062f (${o.sellFee} \u062f\u0631\u0635\u062f)",
                "${o.commissionAmount}".formatRial(),
                null,
                showDivider = true
            )
        )
        // The final amount goes in the fourth argument with an empty third argument. It is
        // formatted with formatDigits rather than formatRial.
        rows.add(
            GoldPurchaseRowItem(
                5,
                "\u0645\u0628\u0644\u063a \u0646\u0647\u0627\u06cc\u06cc",
                "",
                o.finalAmount.toString().formatDigits(),
                showDivider = false
            )
        )

        return rows
    }
}
