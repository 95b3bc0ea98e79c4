/*
 * Formats an amount typed into a TaraInput with comma separators and reports its state through two
 * callbacks. beforeTextChanged records the cursor's distance from the end, onTextChanged clears
 * any text starting with "0", and afterTextChanged rewrites the text with separators, restores the
 * cursor at the same distance from the end, passes a wording of the amount to numberToWord and
 * tells isEmptyListener whether the field counts as empty. The watcher removes itself during the
 * rewrite, and afterTextChanged adds it back before returning, including after a caught exception.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.text.Editable
import android.text.TextWatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput
import com.norvivel.tara.appUtilities.util.ui.components.numberToWord.Language
import java.text.DecimalFormat
import java.util.StringTokenizer
import com.norvivel.tara.appUtilities.util.ui.components.numberToWord.HumanReadableInteger
import app.validation.InputValidator
class NumberTextWatcherForThousand(
    private val taraInput: TaraInput,
    private val isEmptyListener: (Boolean) -> Unit,
    private val numberToWord: (String) -> Unit
) : TextWatcher {

    companion object {
        /**
         * Splits on "." and inserts a comma every three characters of the integral part, walking
         * backwards from its last character. "1234567" gives "1,234,567" and "1234.5" gives
         * "1,234.5"; "12." is a single token ending in '.', so the dot is kept and "12." results.
         * The input must not be empty because its last character is read, and tokens after the
         * second are dropped.
         */
        fun formatWithSeparators(input: String): String {
            // Separate the integral and fractional parts if necessary
            val parts = StringTokenizer(input, ".")
            var integralPart = input
            var fractionalPart = ""
            if (parts.countTokens() > 1) {
                integralPart = parts.nextToken()
                fractionalPart = parts.nextToken()
            }

            var result = ""
            var counter = 0
            var i = integralPart.length - 1

            // If there is a decimal point, start from the point and move backwards
            if (integralPart[integralPart.length - 1] == '.') {
                result = "."
                i--
            }

            // Insert separators every three characters while going backwards
            while (i >= 0) {
                if (counter == 3) {
                    result = ",$result"
                    counter = 0
                }
                result = integralPart[i] + result
                counter++
                i--
            }

            // If there is a fractional part, append it to the result
            if (fractionalPart.isNotEmpty()) {
                result += "." + fractionalPart
            }

            return result
        }
    }

    private val humanReadable = HumanReadableInteger()

    private var cursorFromEnd: Int = 0

    private val decimalFormat: DecimalFormat = DecimalFormat("#,###.##")
        .apply { isDecimalSeparatorAlwaysShown = true }
    private val integerFormat: DecimalFormat = DecimalFormat("#,###")

    override fun afterTextChanged(s: Editable) {
        try {
            taraInput.innerEditText.removeTextChangedListener(this)
            taraInput.removeError()

            val originalString: String = taraInput.innerEditText.text.toString()
            if (originalString != "") {
                // Commas are stripped so that the separators are rebuilt from scratch on each
                // edit.
                var longval: String = taraInput.innerEditText.text.toString()
                longval = longval.replace(",".toRegex(), "")

                if (originalString != "") {
                    taraInput.innerEditText.setText(formatWithSeparators(longval))
                }
                val formattedLength = taraInput.innerEditText.text.toString().length
                // Keeps the cursor at the same distance from the end: old text "1,234" with the
                // cursor at the end records 0, typing 5 gives "12,345", and the selection goes to
                // 6 - 0 = 6.
                taraInput.innerEditText.setSelection((formattedLength - cursorFromEnd).coerceIn(0, formattedLength))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            taraInput.innerEditText.addTextChangedListener(this)
            return
        }


        try {
            // Text of zero or one character gets a fixed word instead of a converted amount.
            if (s.toString().length > 1) {
                // Non-digits are removed and the value is divided by ten with integer division, so
                // "12,340" yields 1234 before it is put into words.
                val i = toRegex(s.toString()).toLong() / 10
                numberToWord.invoke(
                    humanReadable.toWords(
                        i.toString().toLong(),
                        Language.Persian
                    ) + " تومان "
                )
            } else numberToWord.invoke("صفر")
        } catch (e: Exception) {
            e.printStackTrace()
            taraInput.innerEditText.addTextChangedListener(this)
            return
        }

        try {
            // A field that is empty or starts with "0" is reported as empty and its icon is
            // cleared; otherwise it is reported as filled and shows the check icon.
            if (s.toString().isEmpty() || s.toString()
                    .startsWith("0", false)
            ) {
                isEmptyListener(true)
                taraInput.setIcon(0)
            } else {
                isEmptyListener(false)
                taraInput.setIcon(R.drawable.ic_right_ok)

            }
            taraInput.innerEditText.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            taraInput.innerEditText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Measured on the text before the edit, so afterTextChanged can place the cursor relative
        // to the end, which commas inserted to its left do not move.
        cursorFromEnd =
            taraInput.innerEditText.text.toString().length - taraInput.innerEditText.selectionStart
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A leading zero empties the field; this setText runs while the watcher is still attached,
        // so it re-enters the watcher's callbacks.
        if (s.toString().startsWith("0", false)) {
            taraInput.innerEditText.setText("")
        }
    }

    /**
     * Keeps only the characters 0 to 9 left after InputValidator.normalizeNumber.
     */
    fun toRegex(str: String): String =
        InputValidator.normalizeNumber(str).replace("[^0-9]".toRegex(), "")

    fun getHumanReadableInteger(): HumanReadableInteger {
        return humanReadable
    }

    fun getPrice(): Long {
        return 0L
    }

}
