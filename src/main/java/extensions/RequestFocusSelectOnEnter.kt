package extensions

import android.widget.EditText

/** Focuses the field with the cursor after its last character. */
fun EditText.requestFocusSelectOnEnter() {
    requestFocus()
    setSelection(length())
}
