/*
 * Bundles an AccountDto with a contract id and a title for the action
 * R.id.action_home_to_installment.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToInstallmentB2CDirections(
    val accountInfo: AccountDto,
    val contractId: String,
    val title: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_installment
    override val arguments: Bundle get() {
        val result = Bundle()
        // The account is written first; if AccountDto implements neither interface, the getter
        // throws before "contractId" and "title" are added, so no partial Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putParcelable("accountInfo", accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDto::class.java)) {
            result.putSerializable("accountInfo", accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AccountDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here contractId is a String and goes in through putString, so it is read back as a
        // String under "contractId".
        result.putString("contractId", this.contractId)
        result.putString("title", this.title)
        return result
    }

    override fun toString(): String =
        "ActionHomeToInstallmentB2CFragment(accountInfo=$accountInfo, contractId=$contractId, title=$title)"
}
