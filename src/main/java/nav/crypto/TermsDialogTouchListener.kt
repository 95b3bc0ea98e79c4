/*
 * Each touch posts a DeferredViewAction, built with this dialog and 2, onto the terms WebView's
 * queue, and returns false so the view still handles the event.
 */
package nav.crypto

import android.view.MotionEvent
import android.view.View
import app.ui.DeferredViewAction
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsDialog

class TermsDialogTouchListener(val dialog: LoanCryptoTermsDialog) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // binding!! throws if the dialog's binding is null when a touch arrives.
        dialog
            .binding!!
            .webViewTermsConditions.post(DeferredViewAction(dialog, 2))
        return false
    }
}
