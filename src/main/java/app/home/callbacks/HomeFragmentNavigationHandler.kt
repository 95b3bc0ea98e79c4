/*
 * View click handler whose branch is fixed by `kind`. With 0 it asks for campaign credit for the
 * selected contract. With any other value it looks up a more-info URL in the loan parameters and,
 * while home is the current destination, opens it in the browser screen.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.Navigation
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class HomeFragmentNavigationHandler(
    val fragment: HomeFragment,
    val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // With no selected account or contract id, an empty string is sent as the contract
                // id.
                fragment.viewModel.requestCampaignCredit(
                    fragment.viewModel.selectedAccount?.contractId ?: ""
                )
            }
            else -> {
                fragment.resetScreenState()

                val paramConfig: ParamDto? = fragment.paramConfig
                val LoanParam = paramConfig?.mellatLoanParam
                // This is null when the config, the loan parameters or a link with the matching
                // `urlKey` is missing. The first match wins.
                val variable: String? = LoanParam?.agreementLink?.find { it.urlKey == "mellatLoan_moreInfo_url" }?.urlValue

                val destination = (fragment.activity as MainActivity).currentDestination!!
                // Navigation happens only while the activity reports home as its current
                // destination.
                if (destination == "fragment_home") {
                    var action:HomeToBrowserDirections? = null
                    action = variable
                        ?.let { HomeToBrowserDirections(it) }

                    fragment.binding?.root?.let {
                        // A null URL leaves `action` null, so nothing navigates.
                        if (action != null)
                            Navigation.findNavController(it).navigate(action)
                    }
                }
            }
        }
    }
}
