/*
 * Builds a toast whose view is a white-text FontTextView on a background chosen by the requested
 * type. Only makeText can create one, and show() displays the wrapped toast.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.norvivel.tara.R

/** The app's toast: the text on a background of its kind (success, ...). */
class CustomToast private constructor(private val toast: Toast) {
    fun show() = toast.show()

    companion object {
        const val LENGTH_SHORT = Toast.LENGTH_SHORT
        const val SUCCESS = 1

        fun makeText(context: Context, text: CharSequence, duration: Int, type: Int): CustomToast {
            val view = FontTextView(context).apply {
                this.text = text
                // Padding in pixels, not scaled by density.
                setPadding(32, 16, 32, 16)
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
                // Any type other than SUCCESS falls back to the system dark grey background.
                setBackgroundColor(ContextCompat.getColor(context, if (type == SUCCESS) R.color.msg_success else android.R.color.darker_gray))
            }
            // Setting a custom view on a Toast is a deprecated API, hence the suppression.
            @Suppress("DEPRECATION")
            return CustomToast(Toast(context).apply { this.duration = duration; this.view = view })
        }
    }
}
