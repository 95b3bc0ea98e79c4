/*
 * Packs the account passed to the add-account dialog from the credit-sharing screen into a Bundle
 * under the key accountInfo. Equality and hashing rest on that one value, so two directions with
 * equal accounts compare and hash alike.
 */
package app.accounts.clicks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class AddAccountDialogDirections(
    val accountInfo: AccountDto,
) : NavDirections {

    override val actionId = R.id.actionCreditSharingFragmentToAddAccountDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a Parcelable. A type that implements neither throws only when arguments is read,
            // not when the object is built.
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
        if (other !is AddAccountDialogDirections) return false
        if (this.accountInfo != other.accountInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accountInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCreditSharingFragmentToAddAccountDialog(accountInfo=${accountInfo})"
    }
}
