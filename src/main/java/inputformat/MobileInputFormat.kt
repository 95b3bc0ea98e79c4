package inputformat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.validation.InputValidator

/** Keeps a mobile number field in ASCII digits and hands the number to [onChanged] after each edit. */
fun EditText.mobileAddCommaFormat(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val number = InputValidator.toEnglishDigits(s)
            if (number != s.toString()) setText(number).also { setSelection(number.length) }
            else onChanged(number)
        }
    })
}
