/*
 * Describes a navigation action from home to an account barcode bottom sheet that passes a single
 * account object. actionId names the route, and arguments builds a Bundle holding the account
 * under "accountInfo". Equality and hash depend on accountInfo alone.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionNavigationHomeToAccountBarcodeBottomSheet(
    public val accountInfo: AccountDto
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigation_home_to_accountBarcodeBottomSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on every read of arguments, but it always gives the same answer
            // because it inspects the declared class.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // A missing interface surfaces when navigating rather than when the action is
                // built.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToAccountBarcodeBottomSheet)
                return false

        if (accountInfo != other.accountInfo) return false

        return true
    }

    public override fun hashCode(): Int = accountInfo.hashCode()

    public override fun toString(): String =
            "ActionNavigationHomeToAccountBarcodeBottomSheet(accountInfo=$accountInfo)"
}
