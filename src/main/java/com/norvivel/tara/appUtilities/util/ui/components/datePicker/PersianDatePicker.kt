/*
 * Three number wheels pick a Persian year, month and day. Each change recomputes the day range for
 * the chosen month, updates a year/month/day description, moves the held PersianCalendar to the
 * picked date and notifies both kinds of listener. Assigning displayPersianDate pushes that
 * calendar's date onto the wheels. Years run from 100 before the current Persian year up to the
 * current one, unless setMaxYear moves the top.
 */
package com.norvivel.tara.appUtilities.util.ui.components.datePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.databinding.SlPersianDatePickerBinding

/** Year, month and day wheels over the Persian calendar. */
class PersianDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Receives day, month and year in that order, with the month counted from 1.
     */
    fun interface OnDateChangedListener {
        fun onDateChanged(day: Int, month: Int, year: Int)
    }

    private val binding = SlPersianDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnDateChangedListener? = null
    private var viewListener: ((PersianDatePicker, Int, Int, Int) -> Unit)? = null

    var displayPersianDate: PersianCalendar? = PersianCalendar()
        set(value) {
            field = value
            // A null date is stored but leaves the wheels as they are.
            value ?: return
            binding.yearNumberPicker.value = value.persianYear
            binding.monthNumberPicker.value = value.get(java.util.Calendar.MONTH) + 1
            // The day range is set from the new year and month before the day itself, so a day of
            // 31 is not clamped by a shorter previous month.
            updateDays()
            binding.dayNumberPicker.value = value.get(java.util.Calendar.DAY_OF_MONTH)
            updateDescription()
        }

    init {
        // The wheel ranges are set before any date is shown, so the current year is within range
        // when it is assigned.
        val now = PersianCalendar()
        with(binding) {
            yearNumberPicker.minValue = now.persianYear - 100
            yearNumberPicker.maxValue = now.persianYear
            monthNumberPicker.minValue = 1
            monthNumberPicker.maxValue = 12
            dayNumberPicker.minValue = 1
            listOf(yearNumberPicker, monthNumberPicker, dayNumberPicker).forEach {
                it.wrapSelectorWheel = false
                it.setOnValueChangedListener { _, _, _ -> onChanged() }
            }
        }
        // Shows today's date through the property setter.
        displayPersianDate = now
    }

    fun setMaxYear(year: Int) {
        binding.yearNumberPicker.maxValue = year
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener?) {
        this.listener = listener
    }

    /** The android.widget.DatePicker form: the month counts from zero. */
    fun setOnDateChangedListener(listener: (view: PersianDatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit) {
        viewListener = listener
    }

    private fun updateDays() = with(binding) {
        dayNumberPicker.maxValue = PersianCalendar.monthLength(yearNumberPicker.value, monthNumberPicker.value)
    }

    private fun updateDescription() = with(binding) {
        descriptionTextView.text = "${yearNumberPicker.value}/${monthNumberPicker.value}/${dayNumberPicker.value}"
    }

    private fun onChanged() = with(binding) {
        // Lowering the day wheel's maximum clamps its value: day 31 becomes 30 when the month
        // moves to 7, before the date is read.
        updateDays()
        updateDescription()
        val (y, m, d) = Triple(yearNumberPicker.value, monthNumberPicker.value, dayNumberPicker.value)
        // Changes the assigned calendar object in place rather than making a new one.
        displayPersianDate?.setPersianDate(y, m, d)
        listener?.onDateChanged(d, m, y)
        // The month counts from zero here, as in the android.widget.DatePicker form.
        viewListener?.invoke(this@PersianDatePicker, y, m - 1, d)
    }
}
