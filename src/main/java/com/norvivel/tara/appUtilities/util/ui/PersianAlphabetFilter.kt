/*
 * Input filter that removes every typed or pasted character that falls in the listed Unicode
 * ranges or matches the listed single code points, and passes all other characters through
 * unchanged.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.text.InputFilter
import android.text.Spanned

class PersianAlphabetFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder()
        var isFiltered = false

        for (i in start until end) {
            val c = source[i]
            if (!((c in '\u0621'..'\u064A') || (c in '\u067E'..'\u0698') || c=='\u06A9' || c == '\u06AF' || (c in '\u06CC'..'\u06CC') ||
                        (c in '\uFB50'..'\uFDFF') || (c in '\uFE70'..'\uFEFF'))
            ) {
                builder.append(c)
            } else {
                isFiltered = true
            }
        }

        // Under the InputFilter contract, null accepts the source as is. A returned string
        // replaces it, so pasting "ab" plus one listed character inserts only "ab".
        return if (isFiltered) builder.toString() else null
    }
}
