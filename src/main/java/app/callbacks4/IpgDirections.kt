/*
 * Navigation action that passes one account object to its destination. The arguments getter checks
 * at runtime whether the account class is Parcelable or Serializable and stores it under
 * "accountInfo" to match. It throws UnsupportedOperationException if the class is neither.
 * Equality and the hash use only that object.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class IpgDirections(
    val accountInfo: AccountDto
) : NavDirections {

    override val actionId: Int = R.id.actionNavigationHomeToIpgFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpgDirections) return false
        if (accountInfo != other.accountInfo) return false
        return true
    }

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            // The check is on the class rather than the instance, so the choice is fixed for the
            // type, and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        var result = accountInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToIpgFragment(accountInfo=$accountInfo)"
    }
}
