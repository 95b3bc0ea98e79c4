package com.norvivel.tara.appUtilities.util.ui.components.date

import java.util.GregorianCalendar

/**
 * A calendar whose YEAR, MONTH (from 0) and DAY_OF_MONTH read as the Solar Hijri date of the held
 * time; every other field and the time itself stay Gregorian. Leap years follow the 33-year cycle.
 */
class PersianCalendar @JvmOverloads constructor(millis: Long = System.currentTimeMillis()) : GregorianCalendar() {
    init {
        timeInMillis = millis
    }

    val persianYear get() = get(YEAR)
    val year get() = persianYear

    override fun get(field: Int): Int = when (field) {
        YEAR -> toPersian()[0]
        MONTH -> toPersian()[1]
        DAY_OF_MONTH -> toPersian()[2]
        else -> super.get(field)
    }

    /** Moves to the given Persian date (month from 1), keeping the time of day. */
    fun setPersianDate(year: Int, month: Int, day: Int) {
        add(DATE, epochDay(year, month, day) - epochDay())
    }

    private fun epochDay(): Int = Math.floorDiv(timeInMillis + timeZone.getOffset(timeInMillis), DAY_MILLIS).toInt()

    private fun toPersian(): IntArray {
        var y = ANCHOR_YEAR
        var d = epochDay() - ANCHOR_EPOCH_DAY
        while (d < 0) d += length(--y)
        while (d >= length(y)) d -= length(y++)
        return if (d < 186) intArrayOf(y, d / 31, d % 31 + 1) else intArrayOf(y, 6 + (d - 186) / 30, (d - 186) % 30 + 1)
    }

    companion object {
        private const val DAY_MILLIS = 86_400_000L
        private const val ANCHOR_YEAR = 1400
        private const val ANCHOR_EPOCH_DAY = 18707 // 1 Farvardin 1400 = 21 March 2021

        fun isLeap(year: Int) = Math.floorMod(year * 8 + 29, 33) < 8
        fun length(year: Int) = if (isLeap(year)) 366 else 365
        fun monthLength(year: Int, month: Int) = if (month <= 6) 31 else if (month < 12 || isLeap(year)) 30 else 29

        fun epochDay(year: Int, month: Int, day: Int): Int {
            var e = ANCHOR_EPOCH_DAY
            for (y in minOf(year, ANCHOR_YEAR) until maxOf(year, ANCHOR_YEAR)) e += if (year > ANCHOR_YEAR) length(y) else -length(y)
            val m = month - 1
            return e + (if (m <= 6) m * 31 else 186 + (m - 6) * 30) + day - 1
        }
    }
}
