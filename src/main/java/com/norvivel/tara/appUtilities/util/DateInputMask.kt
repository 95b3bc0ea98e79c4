package com.norvivel.tara.appUtilities.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.validation.InputValidator

/**
 * Masks a date field as yyyy/mm/dd while digits are typed: the slashes are put in and at most
 * eight digits kept. [listener] gets the masked text after each change;
 * [valueValidationPassedCallback] runs when the date is whole, with a month of 1-12 and a day of 1-31.
 */
class DateInputMask(input: EditText) : TextWatcher {
    var listener: ((String) -> Unit)? = null
    var valueValidationPassedCallback: (() -> Unit)? = null
    private var masking = false

    init {
        input.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (masking) return
        val digits = InputValidator.digitsOnly(s).take(8)
        val masked = buildString {
            digits.forEachIndexed { i, c -> if (i == 4 || i == 6) append('/'); append(c) }
        }
        if (masked != s.toString()) {
            masking = true
            s.replace(0, s.length, masked)
            masking = false
        }
        listener?.invoke(masked)
        if (digits.length == 8 && digits.substring(4, 6).toInt() in 1..12 && digits.substring(6).toInt() in 1..31)
            valueValidationPassedCallback?.invoke()
    }
}
