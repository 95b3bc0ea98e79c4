/*
 * Drives the Persian date picker on its own. It sets a stored timestamp and reads back the Persian
 * year, month and day. It then makes month and day picks by hand and checks both the listener's
 * values and the timestamp the picker ends up holding.
 */
package com.norvivel.tara.features.auth

import android.app.Application
import android.view.ContextThemeWrapper
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.PersianDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.NumberPicker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** The KYC birth-day step: the picker shows a stored birthday as a Persian date and hands back what the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthDayPickerTest {
    /**
     * The month argument is 1-based and the time is noon local time. clear() drops the current
     * time's leftover fields, so equal arguments always give equal millis. The final exact-millis
     * comparison expects the picker to keep this noon time after a pick.
     */
    private fun millis(y: Int, m: Int, d: Int) = GregorianCalendar(TimeZone.getDefault()).apply { clear(); set(y, m - 1, d, 12, 0) }.timeInMillis

    @Test
    fun storedBirthdayShowsAsPersianDateAndPickedDaysComeBackAsTimestamps() {
        val picker = PersianDatePicker(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara))
        picker.displayPersianDate = PersianCalendar(millis(2024, 3, 20))
        // Calendar.MONTH is zero-based here, so 0 is the first Persian month. The day before falls
        // on the last day of 1402, month index 11.
        assertEquals(listOf(1403, 0, 1), picker.displayPersianDate!!.run { listOf(year, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) })
        assertEquals(listOf(1402, 11, 29), PersianCalendar(millis(2024, 3, 19)).run { listOf(year, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) })

        var picked: Triple<Int, Int, Int>? = null
        // The listener gets the day first and a 1-based month, unlike Calendar.MONTH.
        picker.setOnDateChangedListener { day, month, year -> picked = Triple(day, month, year) }
        val month = picker.findViewById<NumberPicker>(R.id.monthNumberPicker)
        val day = picker.findViewById<NumberPicker>(R.id.dayNumberPicker)
        month.value = 12
        // Setting a NumberPicker's value in code does not notify its listener, so the shadow's
        // listener is called by hand, as a user's scroll would call it.
        shadowOf(month).onValueChangeListener.onValueChange(month, 1, 12)
        // Esfand has 30 days in the leap year 1403, and 29 in 1402.
        assertEquals(30, day.maxValue)
        day.value = 30
        shadowOf(day).onValueChangeListener.onValueChange(day, 1, 30)
        assertEquals(Triple(30, 12, 1403), picked)
        assertEquals(millis(2025, 3, 20), picker.displayPersianDate!!.timeInMillis)
    }
}
