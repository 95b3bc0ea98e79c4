/*
 * Holds the arguments for the navigation action from home to the installment asset banking screen:
 * an account, a contract id and a title. The `arguments` getter builds a new Bundle on each read
 * and picks how to store the account by checking AccountDto's class for Parcelable or
 * Serializable. `equals`, `hashCode` and `toString` all use the same three fields, so two
 * directions with equal values compare equal.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionHomeToInstallmentAssetBankingDirections(
    val accountInfo: AccountDto,
    val contractId: String,
    val title: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionHomeToInstallmentAssetBankingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the AccountDto class, not the instance, and Parcelable wins when the
            // class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                    // This is thrown only when `arguments` is read, not when the directions object
                    // is built.
                    throw UnsupportedOperationException(
                        AccountDto::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            }
            // The destination must read the values back from the bundle under these same key
            // strings.
            result.putString("contractId", this.contractId)
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToInstallmentAssetBankingDirections) return false
        return this.accountInfo == other.accountInfo &&
                this.contractId == other.contractId &&
                this.title == other.title
    }

    override fun hashCode(): Int {
        // The fields are combined in the order `equals` compares them, each earlier hash
        // multiplied by 31.
        var result = accountInfo.hashCode()
        result = 31 * result + contractId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHomeToInstallmentAssetBankingFragment(accountInfo=$accountInfo, " +
                "contractId=$contractId, title=$title)"
    }
}
