/*
 * Navigation action carrying an account number and a contract id, both non-null strings. Each read
 * of arguments writes them to a new Bundle under keys matching the property names.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class LoanProgressDirections(
    val accountNumber: String,
    val contractId: String
) : NavDirections {

    override val actionId: Int = R.id.actionNavigationHomeToLoanProgressFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanProgressDirections) return false
        if (accountNumber != other.accountNumber) return false
        if (contractId != other.contractId) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putString("contractId", this.contractId)
            return result
        }

    override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        // accountNumber's hash is scaled by 31 before contractId's is added, so swapping the two
        // values usually yields a different hash.
        result = 31 * result + contractId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToLoanProgressFragment(accountNumber=$accountNumber, contractId=$contractId)"
    }
}
