/*
 * Passes a contract id and an icon string to the action R.id.action_home_to_card_info.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class HomeToCardInfoDirections(
    val contractId: Int,
    val icon: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_card_info
    override val arguments: Bundle get() {
        val result = Bundle()
        // Stored with putInt, so the receiving side has to read "contractId" as an Int, not a
        // String.
        result.putInt("contractId", this.contractId)
        result.putString("icon", this.icon)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCardInfoBottomSheet(contractId=$contractId, icon=$icon)"
}
