/*
 * Bottom sheet that shows a bill inquiry result held in the activity-scoped BillSharedViewModel:
 * bill id, debt, fee, payment id, deadline, icon, and a Persian sentence saying when the inquiry
 * ran and how long it stays valid. If the shared model already holds an inquiry, it is shown at
 * once. Otherwise configureUI asks this sheet's own view model to inquire, and the observers
 * either store and show the response or swap to the error layout. Continue navigates on with from
 * = 1, and the error button reopens this sheet with the same bill type.
 */
package com.norvivel.tara.features.bill.billDetails

import com.norvivel.tara.R
import androidx.collection.AmountText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.databinding.SheetBillOtherInquiryResultNewBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import app.date.CacheUtil
import app.ui.util.ViewUtils2 as ViewUtils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillOtherInquiryResultSheet :
    BaseBottomSheetDialogFragment<BillOtherInquiryResultViewModel, SheetBillOtherInquiryResultNewBinding>(
        SheetBillOtherInquiryResultNewBinding::inflate
    ) {
    /**
     * Scoped to the activity, so the bill type, id and inquiry response set by earlier screens are
     * read here.
     */
    val sharedViewModel: BillSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The response is stored in the shared model first, because showInquiryResult reads it
        // from there rather than from the observed value.
        viewModel.billInquiryResult.observe(viewLifecycleOwner) { response ->
            sharedViewModel.billInquiryResponse = response
            showInquiryResult()
        }
        // On failure the result layout is hidden and the error layout shown; showInquiryResult
        // reverses this.
        viewModel.errorBillInquiryResult.observe(viewLifecycleOwner) {
            ViewUtils.gone(binding.constraint.root)
            ViewUtils.visible(binding.constraintError.root)
        }
    }

    override fun configureUI() {
        // When isInquiry is true, the result is already in the shared model. Otherwise a fresh
        // inquiry starts and its result arrives through billInquiryResult. With no selected bill
        // type, no request is sent.
        if (sharedViewModel.isInquiry)
            showInquiryResult()
        else {
            val billId = sharedViewModel.billId
            val billType = sharedViewModel.selectedBillType?.billType

            if (billType != null) {
                viewModel.billInquiry(billId, billType)
            }
        }

        val btnContinue = binding.constraint.btnContinue
        ViewUtils.setSafeOnClickListener(btnContinue, 1000) {
            findNavController().navigate(
                BillOtherInquiryResultSheetDirections.actionBillOtherInquiryResultToOtherBill(
                    from = 1
                )
            )
        }

        val button = binding.constraintError.button
        ViewUtils.setSafeOnClickListener(button, 1000) {
            findNavController().navigate(
                BillOtherInquiryResultSheetDirections.actionBillOtherInquiryResultSelf(
                    billType = sharedViewModel.selectedBillType?.billType.toString()
                )
            )
        }
    }

    /**
     * Returns a Persian day-month-year date and an HH:mm time, or two empty strings for null,
     * blank or unparseable input.
     */
    fun convertToPersianDateTime(apiDate: String?): Pair<String, String> {
        return if (!apiDate.isNullOrBlank()) {
            // Trim fractional seconds to milliseconds so the pattern below can parse them
            val fixedApiDate = Regex("\\.(\\d{3})\\d*").replaceFirst(apiDate, ".$1")
            // After the trim, a fraction such as .1234567 reads as .123. Input with no fraction
            // does not match, and parse with a ParsePosition then returns null rather than
            // throwing, giving the empty pair.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
            val date = formatter.parse(fixedApiDate, ParsePosition(0)) ?: return "" to ""

            val persianCalendar = PersianCalendar()
            persianCalendar.time = date

            val year = persianCalendar.get(Calendar.YEAR)
            val month = persianCalendar.get(Calendar.MONTH)
            val day = persianCalendar.get(Calendar.DAY_OF_MONTH)

            // Indexed by the calendar's MONTH value, which must therefore be 0 to 11.
            val monthName = arrayOf(
                "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
            )[month]

            val persianDate = "$day $monthName $year"

            // The time comes from the same Date in the device's default locale and time zone, not
            // from the Persian calendar.
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val time = timeFormat.format(date)
            persianDate to time
        } else {
            "" to ""
        }
    }

    fun dateTimeValue(date: String, time: String, validTo: String, validToUnit: String) {
        // Codes d and h get their own Persian words; any other code, including an empty one, is
        // shown as minutes.
        val persianUnit = when (validToUnit) {
            "d" -> "روز"
            "h" -> "ساعت"
            else -> "دقیقه"
        }
        ViewUtils.visible(binding.constraint.tvDescription)
        binding.constraint.tvDescription.text =
            "استعلام شما در تاریخ $date ساعت $time انجام شده و تا $validTo $persianUnit" + " معتبر است "
    }

    fun showInquiryResult() {
        ViewUtils.visible(binding.constraint.root)
        ViewUtils.gone(binding.constraintError.root)
        val billInquiryResponse = sharedViewModel.billInquiryResponse
        // Only a zero amount changes Continue here, disabling it.
        if ((billInquiryResponse != null) && (billInquiryResponse.amount == 0L)) {
            binding.constraint.btnContinue.isEnabled = false
        }
        binding.constraint.tvTitle.text = " قبض ${sharedViewModel.selectedBillType?.name}"
        binding.constraint.tvBillIdValue.text = sharedViewModel.billId
        AmountText.setAmount(billInquiryResponse?.amount, binding.constraint.tvDebtPayableValue)
        AmountText.setAmount(billInquiryResponse?.commissionAmount, binding.constraint.tvFeeValue)
        binding.constraint.tvPaymentValue.text = billInquiryResponse?.payId
        binding.constraint.tvPaymentDeadlineValue.text =
            billInquiryResponse?.let { CacheUtil.formatTimestamp(it.date, false) }
        val billType = sharedViewModel.selectedBillType?.iconUrl
        val img = binding.constraint.img
        img.load(billType) {
            error(R.drawable.placeholder)
        }
        // A missing inquiry date yields an empty date and time, which still go into the sentence.
        val (persianDate, persianTime) = convertToPersianDateTime(billInquiryResponse?.inquiryDate)
        val validTo = billInquiryResponse?.validTo.toString()
        val validToUnit = billInquiryResponse?.validToUnit ?: ""
        dateTimeValue(persianDate, persianTime, validTo, validToUnit)
    }
}
