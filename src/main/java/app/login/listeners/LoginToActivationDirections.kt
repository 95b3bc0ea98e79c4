/*
 * Describes the navigation action from login to activation, passing phoneNumber under the
 * "phoneNumber" key. When a caller omits it, the default sends the literal text "phoneNumber".
 */
package app.login.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class LoginToActivationDirections(val phoneNumber: String = "phoneNumber") : NavDirections {
    override val actionId: Int
        get() = R.id.action_LoginFragment_to_activationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }

    override fun toString(): String {
        return "ActionLoginFragmentToActivationFragment(phoneNumber=$phoneNumber)"
    }
}
