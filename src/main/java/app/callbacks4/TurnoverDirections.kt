/*
 * Navigation action carrying an account number, an account string and a balance string. Each read
 * of arguments writes all three to a new Bundle under their property names. The balance travels as
 * text, so no numeric conversion happens here.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class TurnoverDirections(
    val accountNumber: String,
    val account: String,
    val balance: String
) : NavDirections {

    /**
     * The no-argument constructor fills all three fields with empty strings, so the non-null
     * Bundle entries are always present.
     */
    constructor() : this("", "", "")

    override val actionId: Int = R.id.actionNavigationHomeToTurnover

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurnoverDirections) return false
        if (accountNumber != other.accountNumber) return false
        if (account != other.account) return false
        if (balance != other.balance) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putString("account", this.account)
            result.putString("balance", this.balance)
            return result
        }

    override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToTurnover(accountNumber=$accountNumber, account=$account, balance=$balance)"
    }
}
