/*
 * Describes a navigation action from home to a credit transfer screen that carries one account
 * number. The number defaults to an empty string and goes into the Bundle under "accountNumber";
 * equality and hash depend only on that value.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToCreditTransfer(
    public val accountNumber: String = ""
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_creditTransfer

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is written on every read of arguments, including when the default value is
            // in use.
            result.putString("accountNumber", this.accountNumber)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCreditTransfer)
                return false

        if (accountNumber != other.accountNumber) return false

        return true
    }

    public override fun hashCode(): Int = accountNumber.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToCreditTransfer(accountNumber=$accountNumber)"
}
