/*
 * Reformats a numeric input field as the user types, adding grouping separators and keeping at
 * most two fraction digits while keeping the cursor close to where it was. onTextChanged runs
 * first and records whether the new text contains the decimal separator. afterTextChanged then
 * reads that flag and rewrites the text, reports emptiness through isEmptyListener and passes a
 * worded form of the amount to numberToWord. The watcher detaches itself before rewriting and
 * reattaches at the end, so its own setText does not run the formatting again.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput
import app.validation.normalizeNumber
import app.validation.toLongNumber
import com.norvivel.tara.appUtilities.util.ui.components.numberToWord.HumanReadableInteger
import java.text.DecimalFormat
import java.text.ParseException

/**
 * et is the watched field. isEmptyListener receives true only when the text is empty. numberToWord
 * receives the words built on each change, or a fixed word when the text has at most one
 * character.
 */
open class NumberTextWatcherTara(
    private val et: TaraInput,
    private val isEmptyListener: (Boolean) -> Unit,
    private val numberToWord: (String) -> Unit,
) : TextWatcher {
    private val decimalFormat = DecimalFormat("#,###.##")

    init {
        // Because the separator is always shown, a value typed as "12." keeps its trailing
        // separator instead of losing it, so the user can go on typing fraction digits.
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    private val integerFormat = DecimalFormat("#,###")
    /**
     * Set from the post-change text in onTextChanged, which Android calls before afterTextChanged
     * for the same edit, so it matches the text being formatted.
     */
    private var hasDecimal = false

    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        hasDecimal = s.toString().contains(
            decimalFormat.decimalFormatSymbols.decimalSeparator.toString(),
            false
        )
    }

    final override fun afterTextChanged(editable: Editable) {
        val formatter = decimalFormat
        // Removed before setText so the rewrite does not trigger this watcher again. It is added
        // back at the end of the method.
        et.innerEditText.removeTextChangedListener(this)
        et.removeError()

        if (editable.toString().isEmpty()) {
            isEmptyListener.invoke(true)
            et.setIcon(0)
        } else {
            isEmptyListener.invoke(false)
            et.setIcon(R.drawable.asset_check_icone)
        }

        try {
            // Length after the user's edit but before reformatting. Its difference from the
            // reformatted length is used to shift the cursor.
            val originalFilledNum = et.innerEditText.text.length

            // Grouping separators are stripped before parsing, so "1,234" parses as 1234. An empty
            // or unparseable string throws ParseException, which leaves the text and cursor as
            // typed.
            val num =
                formatter.parse(
                    editable.toString().normalizeNumber().replace(
                        formatter.decimalFormatSymbols.groupingSeparator.toString(), ""
                    )
                )

            val currentSelection = et.innerEditText.selectionStart

            if (hasDecimal) {
                // The fraction digits typed so far, capped at 2, become the minimum shown.
                // Assuming '.' and ',' as the symbols, "1234.5" becomes "1,234.5" and "1234.567"
                // is rounded by the pattern to "1,234.57". This setting stays on the shared
                // formatter but is reassigned on every decimal pass.
                formatter.minimumFractionDigits = editable.toString()
                    .substringAfter(formatter.decimalFormatSymbols.decimalSeparator).length.coerceAtMost(2)
                et.setText(formatter.format(num))
            } else {
                // With no separator the integer pattern is used, so "1234" becomes "1,234".
                et.setText(integerFormat.format(num))
            }

            // The cursor moves by the change in length. A cursor at 4 in "1234" becomes 4 + 5 - 4
            // = 5, at the end of "1,234".
            var newSelection =
                currentSelection + et.innerEditText.text.length - originalFilledNum
            // Negative results are clamped to the start and results past the end to one before the end.
            if (newSelection < 0) newSelection = 0
            if (newSelection > et.innerEditText.text.length) {
                newSelection = et.innerEditText.text.length - 1
            }

            et.innerEditText.setSelection(newSelection)
        } catch (nfe: NumberFormatException) {
            // Ignore for invalid number format
        } catch (pe: ParseException) {
            // Ignore for invalid parsing
        }

        // Text of one character or less yields 0. Otherwise the value comes from toLongNumber.
        val priceString =
            (if (editable.toString().length > 1) editable.toString()
                .toLongNumber() else 0).toString()
        // Dropping the last character divides the value by ten, so 12500 becomes "1250". A
        // single-digit value becomes "" and then "0".
        val priceInTomans = priceString.substring(0, priceString.length - 1).ifEmpty { "0" }

        // Only text longer than one character is turned into words, with the fixed currency word
        // passed to numberToWords. Shorter text sends a fixed word instead.
        if (editable.toString().length > 1) {
            val persianNumberWord =
                HumanReadableInteger.numberToWords(priceInTomans.toBigDecimal(), "تومان")
            // Logs the words at error level on every change.
            Log.e("PersianNumberToWord", persianNumberWord)
            numberToWord.invoke(persianNumberWord)
        } else {
            numberToWord.invoke("صفر")
        }
        et.addTextChangedListener(this)
    }

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Not used
    }

    fun getPrice(): Long {
        return 0
    }
}
