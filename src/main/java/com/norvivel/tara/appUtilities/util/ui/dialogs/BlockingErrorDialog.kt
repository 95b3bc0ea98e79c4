/*
 * Non-cancelable dialog with a transparent full-width window whose retry button calls the
 * registered listener. The layout is set in init, so btnRetry must exist in dialog_blocking_error.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton

class BlockingErrorDialog(context: Context) : Dialog(context) {

    var listener: OnButtonClickListener? = null

    fun interface OnButtonClickListener {
        fun onClick()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_blocking_error)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches cannot dismiss it; only code can.
        setCancelable(false)

        findViewById<TaraButton>(R.id.btnRetry).setOnClickListener {
            listener?.onClick()
        }
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        // A null argument is ignored, so an earlier listener can't be cleared through this method,
        // only through the public property.
        if (listener != null) {
            this.listener = listener
        }
    }
}
