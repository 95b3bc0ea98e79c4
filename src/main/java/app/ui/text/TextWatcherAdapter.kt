package app.ui.text

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher from one function: either the text as typed, or the onTextChanged arguments. */
class TextWatcherAdapter(private val onChanged: (CharSequence?, Int, Int, Int) -> Unit) : TextWatcher {
    constructor(onText: (CharSequence?) -> Unit) : this({ s, _, _, _ -> onText(s) })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s, start, before, count)
    override fun afterTextChanged(s: Editable?) = Unit
}
