/*
 * Sends an account number and a fee, defaulting to "" and 0L, to the action R.id.cash_out.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class HomeToCashOutDirections(
    val accountNumber: String = "",
    private val cashOutFee: Long = 0L
) : NavDirections {

    override val actionId: Int get() = R.id.cash_out
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // Though private, the fee still goes into the Bundle as a Long; callers set it only
        // through the constructor or copy.
        result.putLong("cashOutFee", this.cashOutFee)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToCashOutBottomSheet(accountNumber=$accountNumber, cashOutFee=$cashOutFee)"
}
