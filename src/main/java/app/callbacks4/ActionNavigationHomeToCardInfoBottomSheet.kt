/*
 * Describes a navigation action from home to a card info bottom sheet that carries an integer
 * contractId and an icon string. Both go into the Bundle under keys of the same names, and equals
 * compares both.
 */
package app.callbacks4

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToCardInfoBottomSheet(
    public val contractId: Int,
    public val icon: String
) : NavDirections {
    public override val actionId: Int = com.norvivel.tara.R.id.action_navigationHomeToCardInfoBottomSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("contractId", this.contractId)
            result.putString("icon", this.icon)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigationHomeToCardInfoBottomSheet)
                return false

        if (contractId != other.contractId) return false
        if (icon != other.icon) return false

        return true
    }

    public override fun hashCode(): Int {
        // The Int contractId serves directly as the hash seed; for example, contractId 5 with an
        // icon hash h gives 31 × 5 + h = 155 + h.
        var result = contractId
        result = 31 * result + icon.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigationHomeToCardInfoBottomSheet(contractId=$contractId, icon=$icon)"
}
