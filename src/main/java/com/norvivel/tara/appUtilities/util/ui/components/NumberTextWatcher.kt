/*
 * Reformats a numeric EditText as the user types, inserting grouping separators and keeping up to
 * two fraction digits. onTextChanged records whether the new text contains the locale decimal
 * separator, and afterTextChanged then reparses the text and picks the fraction-keeping or the
 * integer-only format from that flag. The watcher detaches itself while it rewrites the text and
 * reattaches afterwards.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.ParseException
import app.validation.InputValidator
open class NumberTextWatcher(private val editText: EditText) : TextWatcher {
    private val decimalFormat: DecimalFormat
    private val integerFormat: DecimalFormat
    private var hasDecimal = false

    init {
        decimalFormat = DecimalFormat("#,###.##")
        // Keeps a trailing separator visible, so typing "12." is not collapsed back to "12".
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        integerFormat = DecimalFormat("#,###")
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        hasDecimal = s.toString().contains(
            decimalFormat.decimalFormatSymbols.decimalSeparator.toString(),
            false
        )
    }

    override fun afterTextChanged(editable: Editable) {
        // removing the TextChangedListener to prevent infinite loop
        // because afterTextChanged is also called
        // when you change a Spannable text inside the TextView
        editText.removeTextChangedListener(this)
        // If parsing fails, the text is left as typed and only the listener is reattached.
        try {

            val originalLength: Int = editText.text.length
            // Requiring as many fraction digits as were typed, capped at the pattern's two, keeps
            // typed trailing zeros, so "1.50" stays "1.50" instead of becoming "1.5".
            decimalFormat.minimumFractionDigits = minOf(
                editable.toString()
                    .substringAfter(decimalFormat.decimalFormatSymbols.decimalSeparator, "").length,
                decimalFormat.maximumFractionDigits
            )
            // Grouping separators are stripped before parsing, so "1,234.5" is read as 1234.5.
            val v: Number = decimalFormat.parse(
                InputValidator.normalizeNumber(editable.toString())
                    .replace(
                        decimalFormat.decimalFormatSymbols
                            .groupingSeparator.toString(), ""
                    )
            )

            val cursorPosition = editText.selectionStart

            editText.setText(
                if (hasDecimal)
                    decimalFormat.format(v)
                else
                    integerFormat.format(v)
            )
            // Shifts the cursor by the change in length: "1234" with the cursor at 4 becomes
            // "1,234", a difference of 1, so the cursor moves to 5.
            val greatDifference = editText.text.length - originalLength
            val toMoveCursor: Int = cursorPosition + greatDifference

            if ((toMoveCursor > 0) && (toMoveCursor <= editText.text.length)) {
                editText.setSelection(toMoveCursor)
            } else {
                // Targets out of range clamp to the start, or to one before the end.
                editText.setSelection(if (toMoveCursor <= 0) 0 else editText.text.length - 1)
            }


        } catch (ex: NumberFormatException) {
        } catch (ex: ParseException) {
        }

        editText.addTextChangedListener(this)
    }

}
