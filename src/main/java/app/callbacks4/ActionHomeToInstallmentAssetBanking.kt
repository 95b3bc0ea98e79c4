/*
 * Describes one navigation action from home to an installment asset banking screen, carrying an
 * account, a contract id and a title. The navigation controller uses actionId to pick the route
 * and arguments to build the Bundle, which the destination reads back under the same string keys.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionHomeToInstallmentAssetBanking(
        public val accountInfo: AccountDto,
        public val contractId: String,
        public val title: String
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_home_to_installmentAssetBankingFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on AccountDto's class, not the instance, so every instance takes
            // the same path; Parcelable is tested first and wins if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // Thrown only when arguments is read, so an unsupported type fails at navigation
                // time, not at construction.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("contractId", this.contractId)
            result.putString("title", this.title)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToInstallmentAssetBanking) return false

        if (accountInfo != other.accountInfo) return false
        if (contractId != other.contractId) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order equals checks them, so equal
     * actions hash equally.
     */
    public override fun hashCode(): Int {
        var result = accountInfo.hashCode()
        result = 31 * result + contractId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionHomeToInstallmentAssetBankingFragment(accountInfo=$accountInfo, contractId=$contractId, title=$title)"
}
