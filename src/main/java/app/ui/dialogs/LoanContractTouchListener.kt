/*
 * On any touch, posts a step that stops the terms web view's parents from intercepting touches.
 */
package app.ui.dialogs

import android.view.MotionEvent
import android.view.View
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog

class LoanContractTouchListener(val dialog: LoanContractDialog) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        dialog.binding!!.webViewTermsConditions.run {
            post(PostedAction(dialog, 0))
        }
        // Returning false leaves the event unconsumed, so the web view still handles it.
        return false
    }
}
