/*
 * A TextInputLayout that end-aligns the error text each time errors are turned on; prefix handling
 * only delegates.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // This uses the Material library's id for the error view, looked up after the super call.
        val errorView = findViewById<TextView>(R.id.textinput_error)
        // Align error message to the view's end
        if (enabled) errorView.textAlignment = TEXT_ALIGNMENT_VIEW_END
    }

    override fun getPrefixTextView(): TextView {
        return super.getPrefixTextView()
    }


}
