/*
 * Navigation action that passes a merchant type title to its destination under
 * "merchantTypeTitle". Equality and the hash depend only on that title. toString reports a
 * camel-case action name even though actionId comes from a snake-case resource id.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class VoucherMerchantsDirections(
    val merchantTypeTitle: String,
) : NavDirections {
    /**
     * The no-argument constructor uses an empty title as a default that still satisfies the
     * non-null String parameter.
     */
    constructor() : this("")

    override val actionId: Int = R.id.action_navigation_home_to_voucher_merchants_fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherMerchantsDirections) return false
        if (merchantTypeTitle != other.merchantTypeTitle) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("merchantTypeTitle", this.merchantTypeTitle)
            return result
        }

    override fun hashCode(): Int {
        var result = merchantTypeTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToVoucherMerchantsFragment(merchantTypeTitle=$merchantTypeTitle)"
    }
}
