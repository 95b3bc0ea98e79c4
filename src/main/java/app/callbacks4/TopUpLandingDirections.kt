/*
 * Navigation action carrying one account number, which arguments writes to a new Bundle under
 * "accountNumber". Equality depends only on that string.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class TopUpLandingDirections(
    val accountNumber: String
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpLandingDirections) return false
        if (accountNumber != other.accountNumber) return false
        return true
    }

    /**
     * Identifies which navigation action this is. equals and hashCode ignore it because it is the
     * same for every instance.
     */
    override val actionId: Int = R.id.actionNavigationHomeToTopUpLandingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }

    override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToTopUpLandingFragment(accountNumber=$accountNumber)"
    }
}
