/*
 * Wraps one AccountDto for the action R.id.action_home_to_cash_in; data-class equality and hashing
 * cover only accountInfo, while toString is overridden with a fixed label.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToCashInDirections(
    val accountInfo: AccountDto
) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_cash_in

    override val arguments: Bundle get() {
        val result = Bundle()
        // Which branch runs depends only on AccountDto's declared interfaces, so within one build
        // it is always the same one; Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCashInFragment(accountInfo=$accountInfo)"
}
