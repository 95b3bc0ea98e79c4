/*
 * Describes a navigation action from home to a gift bottom sheet that passes two invitation counts
 * and a first-credit-request flag, all held as strings that default to empty. arguments writes
 * each value under its own name, and equals and hashCode compare all three.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToGiftSheet(
    public val bnplInvitationTotalCount: String = "",
    public val bnplRemainedInvitationCount: String = "",
    public val isFirstCreditRequest: String = ""
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_giftSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Values are passed through unchanged as text, with no numeric or format check.
            result.putString("bnplInvitationTotalCount", this.bnplInvitationTotalCount)
            result.putString("bnplRemainedInvitationCount", this.bnplRemainedInvitationCount)
            result.putString("isFirstCreditRequest", this.isFirstCreditRequest)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToGiftSheet) return false

        if (bnplInvitationTotalCount != other.bnplInvitationTotalCount) return false
        if (bnplRemainedInvitationCount != other.bnplRemainedInvitationCount) return false
        if (isFirstCreditRequest != other.isFirstCreditRequest) return false

        return true
    }

    public override fun hashCode(): Int {
        // The result is 961·hash(total) + 31·hash(remaining) + hash(isFirstCreditRequest), with
        // Int overflow wrapping. Swapping the two counts changes the hash.
        var result = bnplInvitationTotalCount.hashCode()
        result = 31 * result + bnplRemainedInvitationCount.hashCode()
        result = 31 * result + isFirstCreditRequest.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigationHomeToGiftSheet(bnplInvitationTotalCount=$bnplInvitationTotalCount, bnplRemainedInvitationCount=$bnplRemainedInvitationCount, isFirstCreditRequest=$isFirstCreditRequest)"
}
