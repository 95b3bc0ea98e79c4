/*
 * Describes navigation from the splash screen to the PIN entry screen, carrying one account number
 * string in the arguments Bundle under the key "accountNumber". Two instances are equal and hash
 * alike exactly when their account numbers match.
 */
package app.splash.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ActionSplashToEnterPin(
    val accountNumber: String
) : NavDirections {
    /**
     * The no-argument form passes an empty account number, which is still put in the Bundle.
     */
    constructor() : this("")

    override val actionId: Int
        get() = R.id.action_splashFragment_to_enterPinFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSplashToEnterPin) return false

        if (accountNumber != other.accountNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return accountNumber.hashCode()
    }

    override fun toString(): String {
        return "ActionSplashFragmentToEnterPinFragment(accountNumber=$accountNumber)"
    }
}
