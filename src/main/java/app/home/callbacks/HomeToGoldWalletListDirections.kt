/*
 * Sends an optional order id and provider id to the action
 * R.id.actionNavigationHomeToGoldWalletListFragment.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class HomeToGoldWalletListDirections(
    val orderId: String? = null,
    val providerId: String? = null
) : NavDirections {

    override val actionId: Int get() = R.id.actionNavigationHomeToGoldWalletListFragment
    override val arguments: Bundle get() {
        val result = Bundle()
        // Both default to null, and putString keeps the key with a null value, so the receiver
        // sees the key present but null.
        result.putString("orderId", this.orderId)
        result.putString("providerId", this.providerId)
        return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToGoldWalletListFragment(orderId=$orderId, providerId=$providerId)"
}
