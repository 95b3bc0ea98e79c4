/*
 * View click handler whose branch is fixed by `kind`. With 0 it moves the selected account into
 * the authorization view model and then navigates according to the stored term-condition status.
 * With any other value it logs one of two analytics events, chosen by the loan button's label, and
 * asks the view model for the current loan step. Both branches call `resetScreenState` before
 * doing anything else.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeFragmentCreditHandler(
    val fragment: HomeFragment,
    val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.authorizationViewModel.selectedAccount = null
                // The home screen's selected account is handed to the authorization view model so
                // the following screens work on the same account.
                fragment.authorizationViewModel.selectedAccount = fragment.viewModel.selectedAccount
                fragment.resetScreenState()
                // Only three status values lead anywhere. A null response or any other status
                // still resets the screen but performs no navigation.
                when (fragment.authorizationViewModel.termConditionContractUserInfoResponse?.status) {
                    "TERM_CONDITION" -> {
                        // `termConditionIsSingle` is true only on the TERM_CONDITION path. SHAHKAR
                        // and CREATE set it to false.
                        fragment.authorizationViewModel.termConditionIsSingle = true
                        // Navigation happens only while the binding, and so a root view for
                        // finding the NavController, is present.
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(
                                ActionOnlyNavDirections(R.id.actionHomeFragmentToTermConditionsContractFragment)
                            )
                        }
                    }
                    "SHAHKAR" -> {
                        fragment.authorizationViewModel.termConditionIsSingle = false
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(
                                ActionOnlyNavDirections(R.id.actionHomeFragAuthenticateInit)
                            )
                        }
                    }
                    "CREATE" -> {
                        fragment.authorizationViewModel.termConditionIsSingle = false
                        fragment.binding?.root?.let {
                            Navigation.findNavController(it).navigate(
                                ActionOnlyNavDirections(R.id.actionHomeFragmentToAuthorizationMethod)
                            )
                        }
                    }
                }
            }
            else -> {
                val creditText = fragment.binding?.requestLoan?.btnGetCredit?.getText()
                // A button label equal to the `request_loan` string logs the submission event. Any
                // other label, or null text, logs the continue event.
                if (creditText != null && creditText == fragment.getString(R.string.request_loan)) {
                    reportBooleanEvent("home_accounts_mellat_loan_application_submission_button")
                } else {
                    reportBooleanEvent("home_accounts_mellat_loan_continue_button")
                }
                fragment.resetScreenState()
                // The contract id is passed as is and can be null when no account is selected.
                fragment.viewModel.getLoanCurrentStep(fragment.viewModel.selectedAccount?.contractId)
            }
        }

    }
}
