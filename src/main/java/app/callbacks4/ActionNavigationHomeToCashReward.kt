/*
 * Describes a navigation action from home to a cash reward screen whose only argument is an
 * account object. arguments stores it under "accountInfo" using whichever of Parcelable or
 * Serializable AccountDto implements, and equality follows the account's own equals.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionNavigationHomeToCashReward(
    public val accountInfo: AccountDto
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigationHomeToCashRewardFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check is on the class, not the value, so the same branch runs for every
            // instance.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // Reading arguments throws when AccountDto implements neither interface, so that
                // case stops navigation rather than sending an empty Bundle.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCashReward) return false

        if (accountInfo != other.accountInfo) return false

        return true
    }

    public override fun hashCode(): Int = accountInfo.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToCashRewardFragment(accountInfo=$accountInfo)"
}
