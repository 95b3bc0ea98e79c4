/*
 * Routes one-argument callbacks from the home screen into fragment actions, with the constructor's
 * kind picking the behavior. Kind 0 parses a deep-link string into a Uri and passes it to the
 * fragment together with its account list. Any other kind reads a step and switches which home
 * panels are visible. The step's key decides between the account services area and the mandatory
 * authorization panel.
 */
package app.home.callbacks

import android.net.Uri
import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeActionHandler(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-String argument makes this cast throw, so kind 0 must only receive
                // deep-link strings.
                val deepLink = p1 as String
                val uri = Uri.parse(deepLink)
                fragment.handleDeepLink(uri, fragment.accountList, true)
                return Unit
            }

            else -> {
                // The nullable cast lets a null step through; it then fails the key check and
                // takes the else branch.
                val selectedMenuItem = p1 as StepDto?
                if (selectedMenuItem?.key == "ASSIGN") {
                    // A step keyed ASSIGN reveals account services and hides every request and
                    // authorization panel.
                    ViewUtils.show(fragment.binding?.accountServices)
                    ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    ViewUtils.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                    fragment.hideAccountServiceSkeleton()
                } else {
                    // Any other key, or no step at all, leaves only the mandatory authorization
                    // panel visible; the retry button is hidden only on this path.
                    fragment.hideAccountServiceSkeleton()
                    ViewUtils.show(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                    ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.accountServices)
                    ViewUtils.hide(fragment.binding?.btnRetry)
                    ViewUtils.hide(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                }
                return Unit
            }
        }
    }
}
