/*
 * Carries the shared account, the owner's account info and a position to the delete-account
 * dialog. Each read of arguments builds a fresh Bundle under the keys account, accountInfo and
 * position, and equals and hashCode use all three values.
 */
package app.accounts.clicks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class DeleteAccountDialogDirections(
    val account: AccountShareResponseDto,
    val accountInfo: AccountDto,
    val position: Int,
) : NavDirections {

    override val actionId = R.id.actionCreditSharingFragmentToDeleteAccountDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each object value is stored as Parcelable when its class implements it, and
            // otherwise as Serializable. If it is neither, the getter throws before any later key
            // is written.
            if (Parcelable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
                result.putParcelable("account", this.account as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountShareResponseDto::class.java)) {
                result.putSerializable("account", this.account as Serializable)
            } else {
                throw UnsupportedOperationException(AccountShareResponseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // position is a plain Int, so it needs no type check.
            result.putInt("position", this.position)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAccountDialogDirections) return false
        if (this.account != other.account) return false
        if (this.accountInfo != other.accountInfo) return false
        if (this.position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same fields that equals compares. For
        // example, hashes 1 and 2 with position 3 give (31*1+2)*31+3 = 1026.
        var result = account.hashCode()
        result = 31 * result + accountInfo.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "ActionCreditSharingFragmentToDeleteAccountDialog(account=$account, accountInfo=$accountInfo, position=$position)"
    }
}
