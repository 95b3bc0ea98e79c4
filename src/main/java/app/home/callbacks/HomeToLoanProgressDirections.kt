/*
 * Navigation directions from home to the loan progress fragment, passing accountNumber and
 * contractId as string arguments under the same names. Two instances are equal only when both
 * strings match.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToLoanProgressDirections(
  val accountNumber: String,
  val contractId: String
) : NavDirections {
  override val actionId: Int get() =
    com.norvivel.tara.R.id.action_navigation_home_to_loanProgressFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    result.putString("contractId", this.contractId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToLoanProgressDirections) return false
    if (accountNumber != other.accountNumber) return false
    if (contractId != other.contractId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accountNumber.hashCode()
    // Order matters. For "a" (97) and "b" (98) the hash is 31*97+98 = 3105, while the swapped pair
    // gives 31*98+97 = 3135.
    result = 31 * result + contractId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToLoanProgressFragment(accountNumber=" +
      "$accountNumber, contractId=$contractId)"
  }
}
