/*
 * Input filter that keeps letters and digits, keeps spaces only when allowSpace is set, keeps any
 * character in allowedSymbols, and removes everything else from typed or pasted text.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.text.InputFilter
import android.text.Spanned

class SymbolFilter(
    private val allowSpace: Boolean = false,
    private val allowedSymbols: Set<Char> = emptySet()
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder()
        var filtered = false
        for (i in start until end) {
            val c = source[i]
            // Character.isLetterOrDigit accepts letters and digits from any script, not just Latin
            // ones.
            if (allowedSymbols.contains(c) || (c == ' ' && allowSpace) || Character.isLetterOrDigit(c)) {
                builder.append(c)
            } else {
                filtered = true
            }
        }
        // With default settings, "a-b c" is replaced by "abc".
        return if (filtered) builder.toString() else null // null allows input
    }
}
