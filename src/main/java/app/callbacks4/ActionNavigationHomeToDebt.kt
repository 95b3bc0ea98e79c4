/*
 * Describes a navigation action from home to a debt screen with one argument, an account object.
 * arguments places it in a Bundle under "accountInfo", and equals and hashCode rely entirely on
 * the account's own equality and hash.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionNavigationHomeToDebt(
    public val accountInfo: AccountDto
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_debt

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both checks inspect AccountDto's class, so whether putParcelable or putSerializable
            // is used is fixed for all instances.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // When AccountDto implements neither interface, the exception is raised as
                // arguments is read, not when the action is created.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToDebt) return false

        if (accountInfo != other.accountInfo) return false

        return true
    }

    public override fun hashCode(): Int = accountInfo.hashCode()

    public override fun toString(): String = "ActionNavigationHomeToDebt(accountInfo=$accountInfo)"
}
