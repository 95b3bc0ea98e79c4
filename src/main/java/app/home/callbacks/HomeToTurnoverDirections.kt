/*
 * Navigation directions from home to the turnover screen, passing accountNumber, account and
 * balance as string arguments under the same keys. Every field defaults to an empty string, and
 * equality and hash cover all three.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToTurnoverDirections(
  val accountNumber: String = "",
  val account: String = "",
  val balance: String = ""
) : NavDirections {
  override val actionId: Int get() = com.norvivel.tara.R.id.action_navigation_home_to_turnover

  override val arguments: Bundle get() {
    val result = Bundle()
    // All three keys are always written, so an omitted value arrives as an empty string.
    result.putString("accountNumber", this.accountNumber)
    result.putString("account", this.account)
    result.putString("balance", this.balance)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToTurnoverDirections) return false
    if (accountNumber != other.accountNumber) return false
    if (account != other.account) return false
    if (balance != other.balance) return false
    return true
  }

  override fun hashCode(): Int {
    // With all defaults, each "".hashCode() is 0, so the result is 31*(31*0+0)+0 = 0.
    var result = accountNumber.hashCode()
    result = 31 * result + account.hashCode()
    result = 31 * result + balance.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToTurnover(accountNumber=$accountNumber, account=$account, " +
        "balance=$balance)"
  }
}
