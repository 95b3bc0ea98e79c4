package com.norvivel.tara.appUtilities.util

object PersianNumberUtils {
    /** Writes the value's ASCII digits as Persian digits (0 -> U+06F0 ... 9 -> U+06F9); other characters stay. */
    fun toPersianDigits(value: Any): String =
        value.toString().map { if (it in '0'..'9') '\u06F0' + (it - '0') else it }.joinToString("")
}
