/*
 * Wraps one AccountDto for the action R.id.action_home_to_debt; NavController reads actionId and
 * arguments, and arguments puts the account under "accountInfo".
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToDebtDirections(
    val accountInfo: AccountDto
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_debt
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", accountInfo as Serializable)
        } else {
            // The message is built from the class name, so it carries AccountDto's fully qualified
            // name when neither interface is implemented.
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToDebt(accountInfo=$accountInfo)"
}
