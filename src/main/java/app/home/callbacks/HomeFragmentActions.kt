/*
 * Reacts to home-screen callbacks chosen by mode, reading the fragment's view model and binding.
 * Mode 0 opens card info for the selected account. Mode 1 picks which request panel is visible
 * from a StepDto, for group "400" accounts only. Any other mode decides from an AppUpdateDto
 * whether to open the app-update bottom sheet. Navigation happens only while MainActivity reports
 * "fragment_home" as the current destination.
 */
package app.home.callbacks

import com.norvivel.tara.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ui.util.hide
import app.ui.util.show
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class HomeFragmentActions(
    val fragment: HomeFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                if ((fragment.activity as MainActivity).currentDestinationLabel!! == "fragment_home") {
                    // Needs a selected account with a non-null numeric contractId; otherwise the
                    // !! or toInt throws.
                    val selectedAccountId = fragment.viewModel.selectedAccount!!.contractId!!.toInt()
                    // The logo URL must also be non-null, or the !! throws.
                    val orgLogoUrl = fragment.viewModel.selectedAccount!!.uiInfo?.orgLogoUrl!!

                    val directions = HomeToCardInfoDirections(selectedAccountId, orgLogoUrl)
                    // A null binding skips navigation.
                    fragment.binding?.let { Navigation.findNavController(it.root).navigate(directions) }
                }
            }

            1 -> {
                // The nullable cast lets a null payload through; it then falls to the else branch
                // below.
                val stepDto = p1 as StepDto?
                if (fragment.viewModel.selectedAccount?.groupCode == "400") {
                    // "ASSIGN" shows account services and hides every request panel.
                    if (stepDto?.key == "ASSIGN") {
                        fragment.binding?.accountServices.show()
                        fragment.binding?.requestBnpl?.rootLayoutRequestBnpl.hide()
                        fragment.binding?.requestLoan?.rootLayoutRequestLoan.hide()
                        fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan.hide()
                        fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory.hide()
                        fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract.hide()
                        fragment.hideAccountServiceSkeleton()
                    } else {
                        // Any other step, null included, shows the BNPL request and hides account
                        // services, the retry button and the other request panels.
                        fragment.hideAccountServiceSkeleton()
                        fragment.binding?.requestBnpl?.rootLayoutRequestBnpl.show()
                        fragment.binding?.accountServices.hide()
                        fragment.binding?.btnRetry.hide()
                        fragment.binding?.requestLoan?.rootLayoutRequestLoan.hide()
                        fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan.hide()
                        fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory.hide()
                        fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract.hide()
                    }
                }
            }

            else -> {

                // A null payload skips the whole update check.
                val appUpdateInfo = p1 as AppUpdateDto?
                appUpdateInfo?.let {
                    // Runs before the checks below that read the view model's update state.
                    fragment.viewModel.checkShowingUpdateStatus()
                    // All three conditions must hold: a build number above 896, no earlier dialog,
                    // and a build number unlike lastUpdateBuildNumber. For example, build 900 with
                    // a last build of 900 opens nothing, while build 900 with a last build of 897
                    // opens the sheet if home is current.
                    if (appUpdateInfo.buildNumber > 896 && !fragment.viewModel.isUpdateDialogShownBefore) {
                        if (appUpdateInfo.buildNumber != fragment.viewModel.lastUpdateBuildNumber) {
                            if ((fragment.activity as MainActivity).currentDestinationLabel!! == "fragment_home") {
                                fragment.findNavController()
                                    .navigate(ActionOnlyNavDirections(R.id.action_navigationHome_to_appUpdateBottomSheet))
                            }
                        }
                    }
                }
            }
        }
    }
}
