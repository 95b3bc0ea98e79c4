package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** Cash reward screen to its description sheet; screenType 1 is the credit screen, 2 the profit screen. */
class CashRewardDirections(val screenType: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_cashRewardFragment_to_descriptionCashRewardBottomSheet
    override val arguments get() = bundleOf("screenType" to screenType)
}
