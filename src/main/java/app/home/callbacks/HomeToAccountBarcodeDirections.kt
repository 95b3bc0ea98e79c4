/*
 * Packs one AccountDto into a navigation Bundle under "accountInfo" and pairs it with the action
 * R.id.action_home_to_wallet_barcode, so NavController.navigate with an instance gets both the
 * action and its argument.
 */
package app.home.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import java.io.Serializable

data class HomeToAccountBarcodeDirections(
    val accountInfo: AccountDto
) : NavDirections {

    override val actionId: Int get() = R.id.action_home_to_wallet_barcode
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the same branch runs on
        // every read; each read also builds a fresh Bundle.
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
        "ActionNavigationHomeToAccountBarcodeBottomSheet(accountInfo=$accountInfo)"
}
