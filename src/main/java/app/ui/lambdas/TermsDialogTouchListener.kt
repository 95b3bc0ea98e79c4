/*
 * Posts a SwitchCaseRunnable for the terms dialog onto its web view on each touch event received.
 */
package app.ui.lambdas

import android.view.MotionEvent
import android.view.View
import app.dispatch2.SwitchCaseRunnable
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundTermsConditionDialog

class TermsDialogTouchListener(val dialog: FixedIncomeFundTermsConditionDialog) :
    View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        dialog.binding!!.webViewTermsConditions.post(SwitchCaseRunnable(dialog, 1))
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
