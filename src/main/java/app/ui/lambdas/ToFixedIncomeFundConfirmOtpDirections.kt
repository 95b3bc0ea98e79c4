/*
 * Navigation action that passes only the fund item to the OTP confirmation screen. Equality and
 * hash rest on that single item. The arguments Bundle is rebuilt on each read, with the item
 * stored as Parcelable or Serializable.
 */
package app.ui.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import java.io.Serializable

class ToFixedIncomeFundConfirmOtpDirections(
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse
) :
    NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToFixedIncomeFundConfirmOtpDirections) {
            return false
        }
        val that = other
        if (availableFixedIncomeFundItem != that.availableFixedIncomeFundItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Using the item's hash alone keeps hashCode consistent with equals, which compares
        // nothing else.
        return availableFixedIncomeFundItem.hashCode()
    }

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The choice depends on the declared class, so it never varies between instances. A
            // class that is neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)
            ) {
                __result.putParcelable("availableFixedIncomeFundItem",
                    availableFixedIncomeFundItem as? Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AvailableFixedIncomeFundItemResponse::class.java)
            ) {
                __result.putSerializable("availableFixedIncomeFundItem",
                    availableFixedIncomeFundItem as Serializable)
            } else {
                throw UnsupportedOperationException(AvailableFixedIncomeFundItemResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

    /**
     * Navigation only accepts this action id if the graph holding the current destination defines
     * it.
     */
    override val actionId: Int
        get() = R.id.action_navigationFixedIncomeFundConfirmBottomSheet_to_fixedIncomeFundConfirmOtpFragment

    override fun toString(): String {
        return "ActionNavigationFixedIncomeFundConfirmBottomSheetToFixedIncomeFundConfirmOtpFragment(availableFixedIncomeFundItem=" + availableFixedIncomeFundItem + ")"
    }
}
