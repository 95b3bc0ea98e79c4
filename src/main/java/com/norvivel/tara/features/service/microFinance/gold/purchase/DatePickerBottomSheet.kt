/*
 * Shows a Persian-calendar date picker in a bottom sheet and records the chosen date each time it
 * changes. Each change turns the picked year, month and day into epoch milliseconds and into
 * slash-separated text, and keeps both in public fields. The confirm button only dismisses the
 * sheet, so those fields keep whatever was last set.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDatePickerBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as onThrottledClick
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar

class DatePickerBottomSheet : BaseBottomSheetDialogFragment<GoldIpgViewModel, SheetDatePickerBinding>(SheetDatePickerBinding::inflate) {
    val providerSharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    /**
     * Stays 0, and the text stays empty, if the sheet is confirmed without the date ever being
     * changed.
     */
    var selectedTimestamp: Long = 0L
    var selectedDateText: String = ""
    private val persianDate = PersianCalendar()

    override fun configureUI(){

        // Limit the selectable years to the year of the displayed date
        binding.datePicker.displayPersianDate?.let { displayedDate ->
            binding.datePicker.setMaxYear(displayedDate.year)
        }
        binding.btnConfirm.onThrottledClick(1000) {
            dismiss()
        }

        val pickedDate = PersianCalendar()
        binding.datePicker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            pickedDate.setPersianDate(year, monthOfYear + 1, dayOfMonth)
            selectedTimestamp = pickedDate.timeInMillis
            selectedDateText = "$year/${monthOfYear + 1}/$dayOfMonth"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }
}
