/*
 * Wraps one AccountDto for the action R.id.cash_reward, storing it under "accountInfo" as a
 * Parcelable or a Serializable depending on which interface AccountDto implements.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToCashRewardDirections(
    val accountInfo: AccountDto
) : NavDirections {

    override val actionId: Int get() = R.id.cash_reward
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            // Thrown on every read of arguments when AccountDto implements neither interface, so
            // the failure shows up at navigation time, not when the object is constructed.
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCashRewardFragment(accountInfo=$accountInfo)"
}
