/*
 * Shows a bottom sheet with a phone bill's two payable parts, midterm and final, read from the
 * activity-scoped shared view model. If the shared state already marks an inquiry, the sheet
 * renders at once. Otherwise it asks its own view model for a telephone inquiry and renders when a
 * non-null result is observed. Each render builds a fresh two-item list and adapter, fills the
 * title and icon, and writes a validity line from the midterm part's inquiry date, converted to a
 * Persian calendar date. Item selection, continue clicks and inquiry errors are passed to handler
 * objects built from this fragment and a fixed number.
 */
package com.norvivel.tara.features.bill.billDetails

import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import com.norvivel.tara.databinding.SheetPhoneBillDetailsNewBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import activesession.ui.CallbackDispatcher
import app.fragment.callbacks.FragmentCallback
import app.ui.handlers.FragmentActionHandler
import app.ui.util.ViewUtils2 as ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PhoneBillDetailsSheet :
    BaseBottomSheetDialogFragment<BillOtherInquiryResultViewModel, SheetPhoneBillDetailsNewBinding>(
        SheetPhoneBillDetailsNewBinding::inflate
    ) {
    /**
     * Scoped to the host activity, so the bill type, bill id, inquiry flag and inquiry response
     * read here are shared with other screens of that activity.
     */
    val sharedViewModel: BillSharedViewModel by activityViewModels()
    /**
     * Replaced on every setupPhoneBillAdapter call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneBillAdapter: PhoneBillAdapter

    override fun configureObservers() {
        // The response value itself is not used; the observer only triggers showInquiry, which
        // reads the shared view model's response instead.
        viewModel.telephoneInquiryResult.observe(viewLifecycleOwner, ::observeBillInquiryResult)
        // A refused inquiry swaps the result panel for the error panel with the server's text.
        viewModel.errorBillInquiryResult.observe(viewLifecycleOwner, ::observeErrorBillInquiryResult)
    }

    override fun configureUI() {
        var list: ArrayList<BillTelephoneInquiryItem>
        // With an inquiry already in shared state the sheet renders immediately; otherwise it
        // requests one with the shared bill id and the selected type, sending an empty string when
        // no type is selected, and renders later from the observer.
        if (sharedViewModel.isInquiry) {
            list = buildInquiryItems()
            setupPhoneBillAdapter(list)
            showInquiry()
        } else {
            val billId = sharedViewModel.billId
            val billType = sharedViewModel.selectedBillType?.billType.orEmpty()
            viewModel.billTelephoneInquiry(billId, billType)
        }
        // Runs on both paths, so the list and adapter are rebuilt from shared state even before a
        // requested inquiry returns; the items then hold nulls if no response is stored yet.
        list = buildInquiryItems()
        setupPhoneBillAdapter(list)
        binding.constraint.img.load(sharedViewModel.selectedBillType?.iconUrl) {
            placeholder(R.drawable.ic_tara)
        }

        ViewUtils.setDebouncedClick(binding.constraint.btnContinue, 1000) {
            // The chosen item is already stored; the payment info sheet opens.
            FragmentCallback(this, 12).invoke(it)
        }

        // Retry re-renders from the stored shared response and sends no new request.
        ViewUtils.setDebouncedClick(binding.constraintError.button, 1000) {
            showInquiry()
        }
    }

    private fun observeBillInquiryResult(telephoneInquiryResponse: BillTelephoneInquiryResponse?) {
        telephoneInquiryResponse?.let {
            showInquiry()
        }
    }

    /**
     * Returns a pair of Persian calendar date text and clock time, or two empty strings for null
     * or blank input.
     */
    fun convertToPersianDateTime(apiDate: String?): Pair<String, String> {
        if (apiDate.isNullOrBlank()) return "" to ""

        val apiDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        val apiFormat = SimpleDateFormat(apiDateFormat, Locale.ENGLISH)

        // Keep only three fractional-second digits so the pattern above can parse them
        val truncatedDate = apiDate.replaceFirst(Regex("\\.(\\d{3})\\d*"), ".$1")

        // For example, a fraction of .1234567 was cut to .123 above; parse uses the default time
        // zone, and text that does not match the pattern makes it throw ParseException, which is
        // not caught here.
        val date = apiFormat.parse(truncatedDate) ?: return "" to ""

        val persianCalendar = PersianCalendar().apply {
            time = date
        }

        val persianDay = persianCalendar.get(Calendar.DAY_OF_MONTH)
        // The month value is used directly as a zero-based index into the twelve names below, so 0
        // selects the first name and a value outside 0 to 11 would throw.
        val persianMonthIndex = persianCalendar.get(Calendar.MONTH)
        val persianYear = persianCalendar.get(Calendar.YEAR)

        val persianMonths = arrayOf(
            "فروردین", "اردیبهشت", "خرداد",
            "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر",
            "دی", "بهمن", "اسفند"
        )

        val persianDate = "$persianDay ${persianMonths[persianMonthIndex]} $persianYear"

        // Hours and minutes come from the same Date, on a 24-hour clock in the default time zone.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = timeFormat.format(date)

        return persianDate to time
    }


    /**
     * Writes the validity sentence into the description view and makes it visible; "d" and "h"
     * pick their own unit words, and any other unit, including an empty one, falls to the third.
     */
    fun dateTimeValue(date: String, time: String, validTo: String, validToUnit: String) {
        val timeUnit = if (validToUnit == "d") "روز" else if (validToUnit == "h") "ساعت" else "دقیقه"
        ViewUtils.show(binding.constraint.tvDescription)
        val desc = "استعلام شما در تاریخ $date ساعت $time انجام شده و تا $validTo $timeUnit معتبر است "
        binding.constraint.tvDescription.text = desc
    }

    /**
     * Always returns two items, midterm first and final second, copied field by field from the
     * shared response; a missing response or part leaves those fields null. Titles come from
     * string resources, so requireContext throws if the fragment is detached.
     */
    fun buildInquiryItems(): ArrayList<BillTelephoneInquiryItem> {
        val items = ArrayList<BillTelephoneInquiryItem>()

        items.add(
            BillTelephoneInquiryItem(
                amount = sharedViewModel.billTelephoneInquiryResponse?.midterm?.amount,
                billId = sharedViewModel.billTelephoneInquiryResponse?.midterm?.billId,
                payId = sharedViewModel.billTelephoneInquiryResponse?.midterm?.payId,
                date = sharedViewModel.billTelephoneInquiryResponse?.midterm?.date,
                billType = sharedViewModel.billTelephoneInquiryResponse?.midterm?.billType,
                requestId = sharedViewModel.billTelephoneInquiryResponse?.midterm?.requestId,
                finalAmount = sharedViewModel.billTelephoneInquiryResponse?.midterm?.finalAmount,
                commissionAmount = sharedViewModel.billTelephoneInquiryResponse?.midterm?.commissionAmount,
                inquiryDate = sharedViewModel.billTelephoneInquiryResponse?.midterm?.inquiryDate,
                validTo = sharedViewModel.billTelephoneInquiryResponse?.midterm?.validTo,
                validToUnit = sharedViewModel.billTelephoneInquiryResponse?.midterm?.validToUnit,
                title = requireContext().getString(R.string.halfTime),
                type = "midterm"
            )
        )
        items.add(
            BillTelephoneInquiryItem(
                amount = sharedViewModel.billTelephoneInquiryResponse?.final?.amount,
                billId = sharedViewModel.billTelephoneInquiryResponse?.final?.billId,
                payId = sharedViewModel.billTelephoneInquiryResponse?.final?.payId,
                date = sharedViewModel.billTelephoneInquiryResponse?.final?.date,
                billType = sharedViewModel.billTelephoneInquiryResponse?.final?.billType,
                requestId = sharedViewModel.billTelephoneInquiryResponse?.final?.requestId,
                finalAmount = sharedViewModel.billTelephoneInquiryResponse?.final?.finalAmount,
                commissionAmount = sharedViewModel.billTelephoneInquiryResponse?.final?.commissionAmount,
                inquiryDate = sharedViewModel.billTelephoneInquiryResponse?.final?.inquiryDate,
                validTo = sharedViewModel.billTelephoneInquiryResponse?.final?.validTo,
                validToUnit = sharedViewModel.billTelephoneInquiryResponse?.final?.validToUnit,
                title = requireContext().getString(R.string.billFinal),
                type = "final"
            )
        )
        return items
    }

    fun setupPhoneBillAdapter(list: ArrayList<BillTelephoneInquiryItem>) {
        // The adapter keeps the single selection; the chosen item is stored and continue enabled.
        phoneBillAdapter = PhoneBillAdapter { CallbackDispatcher(this, 13).invoke(it) }
        binding.constraint.rvPhoneBill.adapter = phoneBillAdapter
        phoneBillAdapter.submitList(list)
    }

    /**
     * Shows the result panel, hides the error panel, and redraws the title, icon, list and
     * validity line; only the midterm part's date and validity feed that line.
     */
    fun showInquiry() {
        ViewUtils.show(binding.constraint.root)
        ViewUtils.hide(binding.constraintError.root)
        // A missing name is printed as null by the string template.
        binding.constraint.tvTitle.text = " قبض ${sharedViewModel.selectedBillType?.name}"
        binding.constraint.img.load(sharedViewModel.selectedBillType?.iconUrl) {
            placeholder(R.drawable.ic_tara)
        }
        val list = buildInquiryItems()
        setupPhoneBillAdapter(list)
        val apiDate = sharedViewModel.billTelephoneInquiryResponse?.midterm?.inquiryDate
        val (persianDate, timeFormat) = convertToPersianDateTime(apiDate)
        val validTo = sharedViewModel.billTelephoneInquiryResponse?.midterm?.validTo
        val validToUnit = sharedViewModel.billTelephoneInquiryResponse?.midterm?.validToUnit.orEmpty()
        // A null validTo becomes the text null through toString.
        dateTimeValue(persianDate, timeFormat, validTo.toString(), validToUnit)
    }

    /** Swaps the result panel for the error panel with the server's text. */
    private fun observeErrorBillInquiryResult(errorTelephoneInquiryResponse: String?) {
        // The error text, which may be null, is handed on unchanged.
        FragmentActionHandler(this, 14).invoke(errorTelephoneInquiryResponse)
    }
}
