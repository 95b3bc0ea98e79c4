/*
 * Runs one of two home-screen callbacks, chosen by kind, through a single invoke entry point. Kind
 * 0 takes a View: it logs an analytics event, resets the screen, looks up a URL among the bnpl
 * agreement links in the fragment's paramConfig and opens it only while the activity reports the
 * home destination. Other kinds take a String status and either switch the home panels or open a
 * campaign.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// kind 0 handles the BNPL "more info" click, any other kind handles an account service status
class HomeAccountHandler(
    val fragment: HomeFragment,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Always returns Unit; the result carries no status.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-View input throws here, before the event is logged.
                input as View

                reportBooleanEvent("home_accounts_bnpl_application_moreInfo_button")
                fragment.resetScreenState()
                // Takes the first link whose key matches. Plain let, not ?.let, runs the block
                // even when the URL is null, so the destination check still happens.
                fragment.paramConfig?.bnplParam?.agreementLink?.firstOrNull { it.urlKey == "bnpl_moreInfo_url" }
                    ?.urlValue.let { url ->
                        if ((fragment.activity as MainActivity).currentDestination!! == "fragment_home") {
                            val directions = url?.let { HomeToBrowserDirections(it) }
                            val binding = fragment.binding
                            // Navigation is skipped when the view binding is gone or no URL was
                            // found.
                            if (binding != null && directions != null) {
                                Navigation.findNavController(binding.root).navigate(directions)
                            }
                        }
                    }
            }
            else -> {
                // Throws on null or non-String input.
                input as String

                fragment.resetScreenState()
                // Only "ASSIGN" shows the account services panel, hides each request panel and
                // then the skeleton. Any other status becomes the campaign to open.
                if (input == "ASSIGN") {
                    ViewUtils.show(fragment.binding?.accountServices)
                    ViewUtils.hide(fragment.binding?.requestBnpl?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                    ViewUtils.hide(fragment.binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                    ViewUtils.hide(fragment.binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                    ViewUtils.hide(fragment.binding?.requestLoan?.rootLayoutRequestLoan)
                    ViewUtils.hide(fragment.binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    fragment.hideAccountServiceSkeleton()
                } else {
                    // Reads the label from the fragment's own nav controller, unlike kind 0. A
                    // null label becomes the string "null" and blocks navigation.
                    if (fragment.findNavController().currentDestination?.label.toString() == "fragment_home")
                        fragment.navigateToCampaign(
                            input,
                            contractId = fragment.viewModel.selectedAccount?.contractId ?: "",
                            campaignInfo = null
                        )
                }
            }
        }
        return Unit
    }
}
