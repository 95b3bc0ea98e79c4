/*
 * Navigation directions from home to the IPG fragment, carrying one AccountDto under the key
 * "accountInfo". Each read of arguments builds a new Bundle and picks the put method by checking
 * AccountDto's class at runtime. If AccountDto is neither Parcelable nor Serializable, it throws
 * UnsupportedOperationException. Equality and hash depend only on accountInfo.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class HomeToIpgDirections(val accountInfo: AccountDto) : NavDirections {
    override val actionId: Int get() = com.norvivel.tara.R.id.action_navigation_home_to_ipgFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToIpgDirections) return false
        if (accountInfo != other.accountInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accountInfo.hashCode()
        return result
    }

    override fun toString() = "ActionNavigationHomeToIpgFragment(accountInfo=$accountInfo)"
}
