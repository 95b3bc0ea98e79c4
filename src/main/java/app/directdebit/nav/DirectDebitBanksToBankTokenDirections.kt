/*
 * Navigation action from the direct-debit banks fragment to the bank-token bottom sheet, passing
 * bankCode under the key "bankCode".
 */
package app.directdebit.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class DirectDebitBanksToBankTokenDirections(
    val bankCode: String
) : NavDirections {
    /**
     * Builds a new Bundle on every read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bankCode", this.bankCode)
        return result
    }

    override val actionId: Int get() = R.id.action_directDebitBanksFragment_to_bankTokenBottomSheet

    override fun toString(): String =
        "ActionDirectDebitBanksFragmentToBankTokenBottomSheet(bankCode=$bankCode)"
}
