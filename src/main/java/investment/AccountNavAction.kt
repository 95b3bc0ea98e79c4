package investment

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** From the micro-investing dashboard to the gold payment sheet of the account. */
data class AccountNavAction(val accountNumber: String, val accountTitle: String, val deepLinkMedia: String = "") : NavDirections {
    override val actionId = R.id.action_microInvestingDashboardFragment_to_goldIpgBottomSheet
    override val arguments get() = bundleOf("deepLinkMedia" to deepLinkMedia, "accountNumber" to accountNumber, "accountTitle" to accountTitle)
}
