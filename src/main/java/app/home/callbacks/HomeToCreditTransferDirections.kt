/*
 * Sends only an account number, defaulting to an empty string, to the action R.id.credit_transfer
 * under the key "accountNumber".
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class HomeToCreditTransferDirections(
    val accountNumber: String = ""
) : NavDirections {

    override val actionId: Int get() = R.id.credit_transfer
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCreditTransfer(accountNumber=$accountNumber)"
}
