/*
 * Shows a bottom sheet that summarises the pending gold order kept in the activity-scoped shared
 * view model: volume, time and Persian date, unit price, fee and final amount. configureUI starts
 * a countdown, wires the recalculate and confirm buttons, and fills the row adapter from
 * buildRowItems. When this sheet's view model emits a recalculated order, the observer writes it
 * back into the shared view model, rebuilds the rows, and clears the loading state that
 * showLoading set. A purchase-completion error closes the sheet.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import app.format.AppUtils
import progress.LoadingDrawable
import app.ui.timer.RecomputeCountDownTimer
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.SheetGoldPurchaseBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GoldPurchaseBottomSheet(
) : BaseBottomSheetDialogFragment<GoldPurchaseSheetViewModel, SheetGoldPurchaseBinding>(
    SheetGoldPurchaseBinding::inflate
) {

    /**
     * Set by showLoading and cleared only by hideLoading, so repeated recalculate taps do nothing
     * while a recalculation is shown as pending.
     */
    private var isLoading: Boolean = false
    /**
     * Tick interval in milliseconds handed to the countdown timer; a 15000 ms countdown therefore
     * gets about 150 ticks.
     */
    private val tickIntervalMillis: Long = 100L
    /**
     * Assigned only in startCountdownTimer, so configureUI must have run before onDestroy cancels
     * it.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Scoped to the activity, so the order data and the configs it holds are the same instance
     * that other fragments of that activity see.
     */
    val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    /**
     * Created in configureUI; it must exist before the recalculateResult observer submits a new
     * list.
     */
    lateinit var adapter: GoldRowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }


    /**
     * Undoes showLoading by restoring the label and icon, hiding the spinner and allowing the next
     * showLoading.
     */
    fun hideLoading() {
        binding.textRecalculate.text = getString(R.string.action_recalculate)
        binding.icon.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        isLoading = false
    }


    /**
     * Builds five rows with ids 0 to 4 from registerOrderData. The non-null assertion requires an
     * order to be stored before the sheet builds its rows. The last row leaves its third field
     * empty, puts the amount in the fourth and passes false, unlike the other four rows.
     */
    fun buildRowItems(): ArrayList<GoldPurchaseRowItem> {
        return arrayListOf<GoldPurchaseRowItem>().apply {
            val registerOrderData = sharedViewModel.registerOrderData!!

            // Parse purchaseDateTime into a Persian date and a time
            val (hijriDate, gregorianDate) = run {
                // A null or blank timestamp gives two empty strings, so the date row shows just "
                // - ".
                val raw = registerOrderData.purchaseDateTime
                if (raw.isNullOrBlank()) {
                    return@run Pair("", "")
                }

                // Keep only the first 3 digits after the decimal point, drop the rest
                val regex = Regex("""\.(\d{3})\d*""")
                // Only the first fractional part is cut to three digits, so ".1234567Z" becomes
                // ".123Z".
                val sanitized = raw.replaceFirst(regex, ".$1")

                // The pattern stops at minutes, and parse(String) ignores trailing text, so
                // seconds, fraction and any zone suffix are skipped. The time is read in the
                // default time zone.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
                val gregorianDateParsed = formatter.parse(sanitized) ?: return@run Pair("", "")

                val persianCalendar = PersianCalendar().apply { time = gregorianDateParsed }
                val persianYear = persianCalendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so adding 1 makes the first month print as 1.
                val persianMonth = persianCalendar.get(Calendar.MONTH) + 1
                val persianDay = persianCalendar.get(Calendar.DAY_OF_MONTH)
                // No zero padding, so year Y, month 3, day 5 prints as "Y/3/5".
                val hijriDateString = "$persianYear/$persianMonth/$persianDay"

                // The time is formatted with the default locale, whereas parsing used English.
                val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                val gregorianDateString = timeFormatter.format(gregorianDateParsed)

                Pair(hijriDateString, gregorianDateString)
            }

            add(
                GoldPurchaseRowItem(
                    0,
                    "مقدار طلا",
                    registerOrderData.volume.toString() + " میلی\u200cگرم",
                    null,
                    true
                )
            )
            // gregorianDate holds the HH:mm time and hijriDate the Persian date, so this shows,
            // for example, "14:05 - Y/3/5".
            add(
                GoldPurchaseRowItem(
                    1,
                    "تاریخ و زمان",
                    gregorianDate + " - " + hijriDate,
                    null,
                    true
                )
            )
            add(
                GoldPurchaseRowItem(
                    2,
                    "قیمت هر میلی\u200cگرم",
                    AppUtils.formatRial(registerOrderData.pricePerUnit.toString()),
                    null,
                    true
                )
            )
            // The label embeds the fee percentage, and the value is the commission amount
            // formatted as Rial.
            add(
                GoldPurchaseRowItem(
                    3,
                    "کارمزد (${registerOrderData.purchaseFee} درصد)",
                    AppUtils.formatRial(registerOrderData.commissionAmount.toString()),
                    null,
                    true
                )
            )
            add(
                GoldPurchaseRowItem(
                    4,
                    "مبلغ نهایی",
                    "",
                    AppUtils.formatDigits(registerOrderData.finalAmount.toString()),
                    false
                )
            )
        }
    }

    /**
     * The countdown starts first, and the adapter is created before the first list is submitted.
     */
    override fun configureUI() = with(binding) {
        startCountdownTimer()

        // Passes a 1000 ms interval, and a click only switches the button into its loading state.
        actionRecalculate.setThrottledClickListener(
            1000,
            onSafeClick = {
                showLoading()
            }
        )

        // The spinner drawable is tinted with the primary colour.
        loading.indeterminateDrawable = LoadingDrawable().apply {
            setColor(
                resources.getColor(R.color.colorPrimary)
            )
        }
        adapter = GoldRowAdapter()
        rvRows.adapter = adapter
        adapter.submitList(buildRowItems())

        buttonConfirm.setThrottledClickListener(1000, onSafeClick = app.callbacks5.DispatchingCallback(this@GoldPurchaseBottomSheet, 8))
    }

    fun startCountdownTimer() {
        // The length comes from the shared configs and falls back to 15000 ms when the configs,
        // the limits or the value are null.
        val timeMillis =
            sharedViewModel.microInvestingConfigs?.purchaseTimeLimits?.recomputeButtonCountdownPurchase
                ?: 15000L

        // start() returns the same timer, which is kept so onDestroy can cancel it.
        countDownTimer =
            RecomputeCountDownTimer(timeMillis, this, tickIntervalMillis).start()
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }


    /**
     * The early return makes repeated calls no-ops until hideLoading resets the flag.
     */
    fun showLoading() {
        if (isLoading) {
            return
        }
        isLoading = true
        binding.textRecalculate.text = ""
        binding.icon.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    override fun configureObservers() = with(viewModel) {
        // The response is stored first because buildRowItems reads
        // sharedViewModel.registerOrderData, so the reverse order would rebuild rows from the old
        // order.
        recalculateResult.observe(viewLifecycleOwner) { response ->
            sharedViewModel.registerOrderData = response
            adapter.submitList(buildRowItems())
            hideLoading()
        }

        completePurchaseResult.observe(viewLifecycleOwner, app.fragment.callbacks.FragmentCallback(this@GoldPurchaseBottomSheet, 9)::invoke)

        // The message is ignored, and any posted error just closes the sheet.
        completePurchaseError.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
