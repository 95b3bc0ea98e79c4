package app.ui

import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsDialog

/** Work posted to a view, picked by kind: 2 keeps the crypto loan terms' web view scrolling inside its dialog. */
class DeferredViewAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) (target as LoanCryptoTermsDialog).binding!!.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
    }
}
