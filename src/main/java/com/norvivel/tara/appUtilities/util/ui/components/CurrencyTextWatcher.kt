/*
 * A TextWatcher that regroups the digits in a TextInputEditText with commas as the user types. It
 * keeps the cursor the same distance from the end of the text and reports both emptiness and the
 * comma-free value.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat

class CurrencyTextWatcher(
    private val innerEditText: TextInputEditText,
    private val isEmptyListener: ((Boolean) -> Unit)? = null,
    private val onTextChanged: ((String?) -> Unit)? = null
) : TextWatcher {

    /**
     * setText inside afterTextChanged calls this watcher again, and this flag makes that nested
     * call do nothing.
     */
    private var isFormatting = false
    /**
     * Example: 1234567 is formatted as "1,234,567".
     */
    private val formatter = DecimalFormat("#,###")
    private var cursorFromEnd = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Example: with "1,234" and the cursor at the end, this is 0. Typing "5" gives "12,345",
        // and the cursor goes back to 6 - 0 = 6.
        cursorFromEnd = innerEditText.text.toString().length - innerEditText.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!isFormatting) {
            val input = s.toString()

            if (input.isEmpty()) {
                isEmptyListener?.invoke(true)
            } else {
                isEmptyListener?.invoke(false)
                try {
                    isFormatting = true

                    val clean = input.replace(",", "")
                    val parsed = clean.toLongOrNull()
                    // Text that is not a valid long, such as letters or an overflowing value, is
                    // formatted as "0".
                    val formatted = formatter.format(parsed ?: 0L)

                    innerEditText.setText(formatted)
                    val formattedLength = innerEditText.text.toString().length
                    // coerceIn keeps the selection within 0..length when the text gets shorter.
                    innerEditText.setSelection((formattedLength - cursorFromEnd).coerceIn(0, formattedLength))

                    isFormatting = false
                    // The callback receives the input without commas, not the parsed number.
                    onTextChanged?.invoke(clean)
                } catch (e: Exception) {
                    isFormatting = false
                }
            }
        }
    }
}
