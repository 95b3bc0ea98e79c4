/*
 * Updates home-screen views for two kinds of state event, chosen by kind. Kind 0 takes a Boolean.
 * Only when it is true, it hides the toolbar and shows the result snack bar as a generic error
 * with a warning icon, with its show and dismiss callbacks built from the fragment. Any other kind
 * takes a nullable StepDto and toggles which account-service or request panel is visible, hiding
 * the skeleton in both branches.
 */
package app.home.callbacks

import android.view.View
import app.callbacks.CallbackAdapter
import app.ui.listeners.DispatchListener
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.features.home.ui.HomeFragment

/**
 * p0 must be a Boolean for kind 0 and a StepDto or null otherwise; a mismatched type makes the
 * cast throw.
 */
class HomeFragmentStateCallback(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
        0 -> {
            val it = p0 as Boolean
            // False leaves every view unchanged, so this callback never hides the snack bar
            // itself.
            if (it) {
                ViewUtils2.gone(fragment.binding?.constraintToolbar)
                fragment.binding?.snackBarResult?.visibility = View.VISIBLE
                if (it) {
                    fragment.binding?.snackBarResult?.applyPrimaryBackground()
                    fragment.binding?.snackBarResult?.setTextAndColor(
                        R.color.dark_text,
                        fragment.resources.getString(R.string.non_specific_error)
                    )
                    fragment.binding?.snackBarResult?.setImageIcon(R.drawable.ion_warning)
                }
                ViewUtils2.visible(fragment.binding?.snackBarResult)
                // Both listeners are built from the fragment with fixed kinds 5 and 4, the same
                // constructor pattern these callbacks use.
                fragment.binding?.snackBarResult?.show(CallbackAdapter(fragment, 5))
                fragment.binding?.snackBarResult?.setDismissListener(DispatchListener(fragment, 4))
            }
        }
        else -> {
            val step = p0 as StepDto?
            when (step?.key) {
                "ASSIGN" -> {
                    // ASSIGN shows the account services and hides all six request layouts;
                    // btnRetry is left as it was.
                    ViewUtils2.visible(fragment.binding?.accountServices)
                    ViewUtils2.gone(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewUtils2.gone(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewUtils2.gone(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewUtils2.gone(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    ViewUtils2.gone(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewUtils2.gone(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                    fragment.hideAccountServiceSkeleton()
                }

                else -> {
                    // Any other key, including a null step, shows only the specific BNPL request
                    // layout and hides the services, the retry button and the other request
                    // layouts.
                    fragment.hideAccountServiceSkeleton()

                    ViewUtils2.gone(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewUtils2.visible(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewUtils2.gone(fragment.binding?.accountServices)
                    ViewUtils2.gone(fragment.binding?.btnRetry)
                    ViewUtils2.gone(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewUtils2.gone(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewUtils2.gone(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                    ViewUtils2.gone(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                }
            }
        }
    }
    }
}
