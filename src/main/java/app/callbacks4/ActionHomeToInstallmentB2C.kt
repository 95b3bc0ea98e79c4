/*
 * Targets the installment B2C destination with the same three values as the asset banking action:
 * an account, a contract id and a title. It exposes the route through actionId and packs the
 * values into a Bundle under the keys the destination reads; equality and hashing cover all three.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

class ActionHomeToInstallmentB2C(
        public val accountInfo: AccountDto,
        public val contractId: String,
        public val title: String
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_home_to_installmentB2CFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // AccountDto's class decides the storage method once for all instances; when both
            // interfaces are present, the Parcelable branch is taken.
            if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putParcelable("accountInfo", this.accountInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
                result.putSerializable("accountInfo", this.accountInfo as Serializable)
            } else {
                // Reached only when AccountDto implements neither interface, and only when
                // arguments is read.
                throw UnsupportedOperationException(AccountDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("contractId", this.contractId)
            result.putString("title", this.title)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToInstallmentB2C) return false

        if (accountInfo != other.accountInfo) return false
        if (contractId != other.contractId) return false
        if (title != other.title) return false

        return true
    }

    public override fun hashCode(): Int {
        // Starts from accountInfo, then folds in contractId and title as 31 times the previous
        // value plus the field hash.
        var result = accountInfo.hashCode()
        result = 31 * result + contractId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionHomeToInstallmentB2CFragment(accountInfo=$accountInfo, contractId=$contractId, title=$title)"
}
