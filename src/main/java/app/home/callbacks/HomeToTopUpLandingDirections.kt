/*
 * Navigation directions from home to the top-up landing fragment, passing accountNumber as a
 * string argument under the same key. Two instances are equal only when the account numbers match,
 * and the hash is that string's hash.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToTopUpLandingDirections(
  val accountNumber: String
) : NavDirections {
  override val actionId: Int get() =
    com.norvivel.tara.R.id.action_navigation_home_to_topUpLandingFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeToTopUpLandingDirections) return false
    if (accountNumber != other.accountNumber) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accountNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToTopUpLandingFragment(accountNumber=$accountNumber)"
  }
}
