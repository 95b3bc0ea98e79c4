/*
 * Spells a Long out in Persian words. It cuts the number into groups of three digits, words each
 * group below a thousand and adds that group's scale word. The non-zero groups are then joined
 * with the Persian "and".
 */
package com.norvivel.tara.appUtilities.util.ui.components.numberToWord

import java.math.BigDecimal

enum class Language { Persian }

/** Writes a whole number in words: 1234 gives "یک هزار و دویست و سی و چهار". */
class HumanReadableInteger {

    fun toWords(number: Long, language: Language): String = when (language) {
        Language.Persian -> persian(number)
    }

    companion object {
        private val ones = listOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
        private val teens = listOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
        private val tens = listOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
        private val hundreds = listOf("", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
        private val scales = listOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "کوادریلیون", "کوینتیلیون")

        /**
         * Joins up to three parts: 234 gives the words for 200, 30 and 4, while 215 gives 200 and
         * the single word for 15, since 10 to 19 have their own words and skip the ones part.
         * Empty table entries become null and drop out, so 105 gives only 100 and 5.
         */
        private fun belowThousand(n: Int): String = listOfNotNull(
            hundreds[n / 100].ifEmpty { null },
            (n % 100).let { r -> if (r in 10..19) teens[r - 10] else tens[r / 10].ifEmpty { null } },
            (n % 100).let { r -> if (r in 10..19) null else ones[r % 10].ifEmpty { null } },
        ).joinToString(" و ")

        private fun persian(number: Long): String {
            // Zero needs its own word, because zero groups are otherwise skipped and would leave
            // an empty string.
            if (number == 0L) return "صفر"
            if (number < 0) return "منفی " + persian(-number)
            val groups = mutableListOf<String>()
            var rest = number
            var scale = 0
            while (rest > 0) {
                val group = (rest % 1000).toInt()
                // Groups are prepended, so the largest scale comes first. For 1002000, the zero
                // group adds nothing, 2 takes the thousand word and 1 takes the million word, and
                // the million part comes first; trim drops the trailing space when the scale word
                // is empty.
                if (group > 0) groups.add(0, (belowThousand(group) + " " + scales[scale]).trim())
                rest /= 1000
                scale++
            }
            return groups.joinToString(" و ")
        }

        /** The amount in words followed by its unit, e.g. "صد تومان". */
        fun numberToWords(amount: BigDecimal, unit: String): String =
            persian(amount.toLong()) + " " + unit
    }
}
