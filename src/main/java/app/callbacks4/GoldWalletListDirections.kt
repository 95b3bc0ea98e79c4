/*
 * Navigation action carrying an optional order id and provider id. Each read of arguments puts
 * both into a new Bundle under those keys, and stores null when a value is absent.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class GoldWalletListDirections(
    val orderId: String?,
    val providerId: String?
) : NavDirections {

    /**
     * The no-argument constructor sends both values as null.
     */
    constructor() : this(null, null)

    override val actionId: Int = R.id.actionNavigationHomeToGoldWalletListFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldWalletListDirections) return false
        if (orderId != other.orderId) return false
        if (providerId != other.providerId) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            result.putString("providerId", this.providerId)
            return result
        }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both values null hashes to 0.
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (providerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToGoldWalletListFragment(orderId=$orderId, providerId=$providerId)"
    }
}
