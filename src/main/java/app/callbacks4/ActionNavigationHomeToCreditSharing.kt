/*
 * Describes a navigation action from home to a credit sharing screen that carries one account
 * object. The account goes into the Bundle under "accountInfo", and two actions compare equal and
 * hash alike exactly when their accounts do.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionNavigationHomeToCreditSharing(
    public val accountInfo: AccountDto
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigationHomeToCreditSharingFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is always
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // This branch fires only if AccountDto implements neither interface, and only when
                // arguments is requested.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCreditSharing) return false

        if (accountInfo != other.accountInfo) return false

        return true
    }

    public override fun hashCode(): Int = accountInfo.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToCreditSharingFragment(accountInfo=$accountInfo)"
}
