/*
 * Navigation action that passes a single id string to its destination under the key "id".
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class MerchantDetailsDirections(
    val id: String
) : NavDirections {

    /**
     * The no-argument constructor fills id with an empty string rather than null, because id is
     * non-nullable and is always written to the Bundle.
     */
    constructor() : this("")
    override val actionId: Int = R.id.actionNavigationHomeToMerchantDetailsBottomSheet

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantDetailsDirections) return false
        if (id != other.id) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToMerchantDetailsBottomSheet(id=$id)"
    }
}
