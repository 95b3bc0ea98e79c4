/*
 * Click callback whose behavior is fixed by `kind` at construction. With 0 it logs an analytics
 * event and either starts a credit request or opens the deactivated-account screen. With any other
 * value it reads the argument as a campaign status string and either reveals the account services
 * panel or fetches campaign info.
 */
package app.home.callbacks

import android.view.View
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2 as ViewVisibility
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeFragmentClickHandler2(
    val fragment: HomeFragment,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                reportBooleanEvent("home_accounts_bnpl_credit_request_button")
                val account = fragment.viewModel.selectedAccount
                // An enabled selected account goes to the view model's request handler, and a
                // disabled one is routed to the deactivated-account screen.
                if (account?.enable!!){
                    fragment.viewModel.bnplRequestClicked()
                } else fragment.navigateToDeactivatedAccount()
            }
            else -> {
                // Campaign status of the selected account
                val status = arg as String
                // The screen state is reset before any panel is shown or hidden, so this branch
                // starts from the reset layout.
                fragment.resetScreenState()
                // On "ASSIGN" the services panel is shown, the six request and warning panels are
                // hidden, and the skeleton is removed. Any other status requests campaign info for
                // the selected contract instead.
                if (status == "ASSIGN") {
                    ViewVisibility.show(fragment.binding?.accountServices)
                    ViewVisibility.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewVisibility.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewVisibility.hide(
                        fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract
                    )
                    ViewVisibility.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewVisibility.hide(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewVisibility.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    fragment.hideAccountServiceSkeleton()
                } else {
                    fragment.viewModel.getCampaignInfo(
                        fragment.viewModel.selectedAccount?.contractId!!
                    )
                    // The status is stored on the view model after the campaign info request has
                    // been started.
                    fragment.viewModel.campaignStatus = status
                }
            }
        }
    }
}
