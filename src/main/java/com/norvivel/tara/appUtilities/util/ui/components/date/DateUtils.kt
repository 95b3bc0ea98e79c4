package com.norvivel.tara.appUtilities.util.ui.components.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    @JvmField
    val FARSI_LOCALE: Locale = Locale("fa", "IR")

    /** Formats date by pattern; with persian, its year, month and day are the Solar Hijri ones. */
    fun getLocaleDate(locale: Locale, date: Date, pattern: String, persian: Boolean): String =
        SimpleDateFormat(pattern, locale).apply { if (persian) calendar = PersianCalendar() }.format(date)
}
