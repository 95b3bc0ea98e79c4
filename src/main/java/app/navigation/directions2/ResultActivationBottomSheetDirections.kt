/*
 * Navigates from the activation result sheet to home, carrying only a charity account number while
 * the other eight arguments are always sent as null.
 */
package app.navigation.directions2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class ResultActivationBottomSheetDirections(val charityAccountNumber: String? = null) : NavDirections {

    override val actionId: Int = R.id.actionDynamicServiceResultActivationBottomSheetToHome

    /**
     * A new Bundle is built on each read, and every key is written, even those that are null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("groupCode", null)

            result.putString("accountNumber", null)
            result.putString("charityAccountNumber", charityAccountNumber)
            result.putString("uid", null)
            result.putString("stlid", null)
            result.putString("orderId", null)
            result.putString("providerId", null)
            result.putString("type", null)
            result.putString("id", null)
            return result
        }

    /**
     * Only charityAccountNumber is compared, since no other argument can differ between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultActivationBottomSheetDirections) return false
        return charityAccountNumber == other.charityAccountNumber
    }

    // Hash over all nine arguments, the other eight always being null
    override fun hashCode(): Int = (charityAccountNumber?.hashCode() ?: 0) * 887503681

    /**
     * Lists all nine arguments, matching the Bundle keys.
     */
    override fun toString(): String =
        "ActionDynamicServiceResultActivationBottomSheetToHome(groupCode=null, accountNumber=null, charityAccountNumber=$charityAccountNumber, uid=null, stlid=null, orderId=null, providerId=null, type=null, id=null)"
}
