/*
 * Handles a callback whose payload depends on mode. Mode 0 takes a list of ParamDto, stores the
 * entry keyed "CONFIG" on the fragment and shows or hides the chatbot action from that entry's
 * showChatBot flag. Any other mode takes a CampaignInfo and opens the campaign screen, but only
 * while the nav destination is home.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeConfigHandler(
    val fragment: HomeFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val configs = p1 as List<ParamDto>
                fragment.paramConfig = configs.find { it.key?.name == "CONFIG" }
                // result is not used
                fragment.accountList.any { it.groupCode == "400" }
                val config = configs.find { it.key?.name == "CONFIG" }
                // A missing CONFIG entry or a null flag counts as false, so the chatbot action is
                // hidden.
                if (config?.showChatBot == true) {
                    fragment.binding?.actionChatBot?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.actionChatBot?.visibility = View.GONE
                }
            }
            else -> {
                val campaignInfoTwo = p1 as CampaignInfo
                if (fragment.findNavController().currentDestination?.label.toString() == "fragment_home") {
                    val currentStep = fragment.viewModel.campaignIcsCurrentStep
                    // With no selected account or no contractId, an empty string is passed on.
                    val contractId = fragment.viewModel.selectedAccount?.contractId ?: ""
                    fragment.navigateToCampaign(
                        currentStep,
                        "2",
                        contractId,
                        campaignInfoTwo
                    )
                }
            }
        }
    }
}
