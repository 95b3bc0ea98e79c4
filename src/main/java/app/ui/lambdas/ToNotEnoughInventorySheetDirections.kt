/*
 * Navigation action from the OTP confirmation screen to the not-enough-inventory sheet, carrying a
 * URL string and the fund item. Both values take part in equals and hashCode, and both are written
 * into a fresh Bundle on each read of arguments.
 */
package app.ui.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse
import java.io.Serializable

class ToNotEnoughInventorySheetDirections(
    val url: String,
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse
) :
    NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToNotEnoughInventorySheetDirections) {
            return false
        }
        val that = other
        if (url != that.url) {
            return false
        }
        if (availableFixedIncomeFundItem != that.availableFixedIncomeFundItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: url hash 10 and item hash 3 give 10 * 31 + 3 = 313; overflow wraps as Int
        // arithmetic does.
        var hash = url.hashCode() * 31
        hash =
            availableFixedIncomeFundItem.hashCode() + hash
        return hash
    }

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // The URL needs no type check. Only the item's storage depends on its class, which is
            // decided the same way for every instance, and a class that is neither Parcelable nor
            // Serializable makes this getter throw.
            __result.putString("url", url)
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

    override val actionId: Int
        get() = R.id.action_navigation_fixed_income_fund_confirm_otp_fragment_to_not_enough_inventory_sheet

    override fun toString(): String {
        return "ActionNavigationFixedIncomeFundConfirmOtpFragmentToNotEnoughInventorySheet(url=" + url + ", availableFixedIncomeFundItem=" + availableFixedIncomeFundItem + ")"
    }
}
