/*
 * Describes a navigation action from home to a cash-out bottom sheet that takes an account number,
 * defaulting to empty, and always sends a fee of zero.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToCashOutBottomSheet(
    public val accountNumber: String = ""
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_cashOutBottomSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            // The fee is not a constructor field, so every instance writes 0L under "cashOutFee".
            result.putLong("cashOutFee", 0L)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCashOutBottomSheet)
                return false

        if (accountNumber != other.accountNumber) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        // 0.hashCode() is 0, so the result is 31 times the account number's hash and depends only
        // on accountNumber, which matches equals.
        result = 31 * result + 0.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigationHomeToCashOutBottomSheet(accountNumber=$accountNumber, cashOutFee=0)"
}
