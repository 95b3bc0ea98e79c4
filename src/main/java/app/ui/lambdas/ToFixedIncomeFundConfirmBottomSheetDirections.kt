/*
 * Navigation action that carries a fund item, a description and an amount to the confirm bottom
 * sheet. equals and hashCode use all three values, so instances built from equal arguments count
 * as the same action. The arguments Bundle is rebuilt on each read, and the item is stored as
 * Parcelable or Serializable, whichever its class supports.
 */
package app.ui.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.util3.HashCombiner
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import java.io.Serializable

class ToFixedIncomeFundConfirmBottomSheetDirections(
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse,
    val description: String,
    val amount: String
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToFixedIncomeFundConfirmBottomSheetDirections) {
            return false
        }
        val that = other
        if (availableFixedIncomeFundItem != that.availableFixedIncomeFundItem) {
            return false
        }
        if (description != that.description) {
            return false
        }
        if (amount != that.amount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The item's hash times 31 and the description go through HashCombiner.combine with 31,
        // then amount's hash is added. Every part comes from a value that equals compares, so
        // equal instances hash alike.
        var hash = HashCombiner.combine(availableFixedIncomeFundItem.hashCode() * 31, 31, description)
        hash = amount.hashCode() + hash
        return hash
    }

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The check is on the declared class, not the instance, so every call takes the same
            // branch. Parcelable wins when the class is both, and a class that is neither makes
            // each read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
                __result.putParcelable("availableFixedIncomeFundItem", availableFixedIncomeFundItem as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)) {
                __result.putSerializable("availableFixedIncomeFundItem", availableFixedIncomeFundItem as Serializable)
            } else {
                throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The destination reads each value back under these exact keys.
            __result.putString("description", description)
            __result.putString("amount", amount)
            return __result
        }

    override val actionId: Int
        get() = R.id.action_navigation_available_fixed_income_fund_fragment_to_fixedIncomeFundConfirmBottomSheet

    override fun toString(): String {
        return "ActionNavigationAvailableFixedIncomeFundFragmentToFixedIncomeFundConfirmBottomSheet(availableFixedIncomeFundItem=" +
                "$availableFixedIncomeFundItem, description=$description, amount=$amount)"
    }
}
