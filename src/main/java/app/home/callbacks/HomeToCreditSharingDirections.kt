/*
 * Builds the arguments for the action R.id.action_home_to_credit_sharing from one AccountDto,
 * stored under the key "accountInfo".
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToCreditSharingDirections(
    val accountInfo: AccountDto
) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_credit_sharing
    override val arguments: Bundle get() {
        val result = Bundle()
        // The cast after each check cannot fail, because it runs only when AccountDto itself
        // implements that interface; accountInfo is non-null, so a non-null value is always
        // stored.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                AccountDto::class.java.name + " must implement Parcelable or Serializable " +
                        "or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCreditSharingFragment(accountInfo=$accountInfo)"
}
