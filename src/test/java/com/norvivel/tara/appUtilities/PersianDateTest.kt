package com.norvivel.tara.appUtilities

import app.date.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.GregorianCalendar

/** Dates are shown in the Solar Hijri calendar, wrapped in a left-to-right embedding (LRE ... PDF), with the time when asked. */
class PersianDateTest {
    private fun at(y: Int, m: Int, d: Int, h: Int = 10) = GregorianCalendar(y, m - 1, d, h, 5).timeInMillis

    @Test
    fun timestampsReadAsSolarHijriDates() {
        assertEquals("\u202a۱۴۰۰/۰۱/۰۱\u202c", CacheUtil.formatTimestamp(at(2021, 3, 21), false))
        assertEquals("\u202a۱۳۹۹/۱۲/۳۰ - ۱۰:۰۵\u202c", CacheUtil.formatTimestamp(at(2021, 3, 20), true))
        assertEquals("\u202a۱۴۰۳/۱۰/۰۱\u202c", CacheUtil.formatTimestamp(at(2024, 12, 21), false))
    }
}
