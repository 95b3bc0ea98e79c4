/*
 * Describes the navigation action from login to the referral sheet. The referralCode argument may
 * be null and is still stored under its key.
 */
package app.login.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class LoginToReferralSheetDirections(val referralCode: String? = null) : NavDirections {
    override val actionId: Int
        get() = R.id.action_LoginFragment_to_referalSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("referralCode", this.referralCode)
            return result
        }

    override fun toString(): String {
        return "ActionLoginFragmentToReferalSheet(referralCode=$referralCode)"
    }
}
