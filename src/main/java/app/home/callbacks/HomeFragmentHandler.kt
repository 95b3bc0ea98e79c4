/*
 * Handles a home-screen view click (kind 0) or a loan request status (other kinds). A click opens
 * the global loan territory ownership action only while the activity reports the home destination.
 * A status sets which home panels are visible. "UN_AUTHORIZED" shows the loan request panel, sets
 * its button text and then navigates to loan information. "DONE" and "REGISTER_CERTIFICATE" show
 * account services and hide the loan panels. Any other status, including null, opens account info
 * and then shows the loan request panel with a different button label. Each status branch hides
 * the skeleton and the retry button.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.R
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// kind 0 handles a view click, any other kind handles a loan request status
class HomeFragmentHandler(
    val fragment: HomeFragment,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Always returns Unit. A wrong input type for the chosen kind throws at the cast.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                input as View

                // Throws if the activity is not a MainActivity or its currentDestination is null.
                if ((fragment.activity as MainActivity).currentDestination!! == "fragment_home") {
                    // Carries only the action id, with no arguments.
                    val directions = ActionOnlyNavDirections(R.id.action_global_requestLoanTerritoryOwnership)
                    // If the binding is null, the click does nothing.
                    fragment.binding?.let { binding ->
                        Navigation.findNavController(binding.root).navigate(directions)
                    }
                }
            }
            else -> {
                // The nullable cast lets null through, and null falls into the else branch. A
                // non-String still throws.
                input as String?

                when (input) {
                    "UN_AUTHORIZED" -> {
                        fragment.hideAccountServiceSkeleton()
                        ViewUtils.hide(fragment.binding?.btnRetry)
                        ViewUtils.show(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                        ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                        ViewUtils.hide(fragment.binding?.accountServices)
                        ViewUtils.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                        ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                        ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                        ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)

                        fragment.binding?.requestLoan?.btnGetCredit?.setText(fragment.getString(R.string.ekhtesar))
                        // Navigates with no destination check, unlike the kind 0 branch.
                        fragment.findNavController().navigate(R.id.action_global_loanInformation)
                    }

                    "DONE",
                    "REGISTER_CERTIFICATE",
                    -> {
                        // Both statuses give the same layout. The loan request panel stays hidden
                        // here.
                        fragment.hideAccountServiceSkeleton()
                        ViewUtils.hide(fragment.binding?.btnRetry)
                        ViewUtils.show(fragment.binding?.accountServices)
                        ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                        ViewUtils.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                        ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                        ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                        ViewUtils.hide(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                        ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    }

                    else -> {
                        // Navigation runs first, and the view updates below still apply. Safe
                        // calls turn each update into a no-op if the binding is null.
                        fragment.navigateToAccountInfo()
                        fragment.hideAccountServiceSkeleton()
                        ViewUtils.hide(fragment.binding?.btnRetry)
                        ViewUtils.show(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                        ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                        ViewUtils.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                        ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                        ViewUtils.hide(fragment.binding?.accountServices)
                        ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                        ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)

                        // Same button as the UN_AUTHORIZED branch, but with the request_loan text
                        // instead of ekhtesar.
                        fragment.binding?.requestLoan?.btnGetCredit?.setText(
                            fragment.getString(R.string.request_loan)
                        )
                    }
                }
            }
        }
        return Unit
    }
}
