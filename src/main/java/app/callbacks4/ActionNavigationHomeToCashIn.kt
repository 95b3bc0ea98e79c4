/*
 * Describes a navigation action from home to a cash-in screen that hands over one account object.
 * The destination receives it in the Bundle under "accountInfo", and two actions are equal when
 * their accounts are equal.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionNavigationHomeToCashIn(
    public val accountInfo: AccountDto
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigationHomeToCashIn

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interface test inspects AccountDto's declared class, so the branch taken is
            // fixed for all instances.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // Without either interface, building arguments throws instead of returning a
                // Bundle that lacks the account.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCashIn) return false

        if (accountInfo != other.accountInfo) return false

        return true
    }

    public override fun hashCode(): Int = accountInfo.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToCashInFragment(accountInfo=$accountInfo)"
}
