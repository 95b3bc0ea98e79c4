/*
 * Hands three string values to the action R.id.action_home_to_gift_gift; the two counts and the
 * flag travel as text rather than as numbers or a boolean.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/**
 * Each field defaults to an empty string, so a default instance still writes all three keys, with
 * "" values rather than missing keys.
 */
data class HomeToGiftDirections(
    val bnplInvitationTotalCount: String = "",
    val bnplRemainedInvitationCount: String = "",
    val isFirstCreditRequest: String = ""
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_gift_gift
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bnplInvitationTotalCount", this.bnplInvitationTotalCount)
        result.putString("bnplRemainedInvitationCount", this.bnplRemainedInvitationCount)
        result.putString("isFirstCreditRequest", this.isFirstCreditRequest)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToGiftSheet(bnplInvitationTotalCount=$bnplInvitationTotalCount, bnplRemainedInvitationCount=$bnplRemainedInvitationCount, isFirstCreditRequest=$isFirstCreditRequest)"
}
