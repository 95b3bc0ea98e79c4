package com.norvivel.tara.appUtilities.util.ui.components.date

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A calendar whose YEAR, MONTH (0-based) and DAY_OF_MONTH read in the Persian (Jalali) calendar;
 * every other field and the time itself stay Gregorian.
 */
class PersianCalendar(millis: Long = System.currentTimeMillis()) : GregorianCalendar() {
    init {
        timeInMillis = millis
    }

    val persianYear: Int get() = get(YEAR)

    override fun get(field: Int): Int = when (field) {
        YEAR -> jalali()[0]
        MONTH -> jalali()[1] - 1
        DAY_OF_MONTH -> jalali()[2]
        else -> super.get(field)
    }

    private fun jalali(): IntArray {
        val gy = super.get(YEAR)
        val gm = super.get(MONTH) + 1
        val gd = super.get(DAY_OF_MONTH)
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        return if (days < 186) intArrayOf(jy, 1 + days / 31, 1 + days % 31)
        else intArrayOf(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }

    private companion object {
        val DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    }
}
