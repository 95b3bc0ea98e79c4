/*
 * Describes the navigation action from the charity result sheet to home. Only charityAccountNumber
 * carries a value; the other argument keys are written as null. Equality and hashing depend only
 * on that one field.
 */
package app.charity.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

data class CharityResultToHomeDirections(
    val charityAccountNumber: String? = null
) : NavDirections {
    override fun hashCode(): Int {
        // A null account number hashes to 0, so two instances with null compare equal and also
        // hash alike.
        return (charityAccountNumber?.hashCode() ?: 0) * 887503681
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CharityResultToHomeDirections) {
                // Same instance returns true at once; another type or a different account number
                // returns false.
                if (charityAccountNumber != other.charityAccountNumber) return false
            } else return false
        }
        return true
    }

    override fun toString(): String {
        return "ActionCharityResultSheetToHome(groupCode=null, accountNumber=null, charityAccountNumber=$charityAccountNumber, uid=null, stlid=null, orderId=null, providerId=null, type=null, id=null)"
    }

    override val actionId: Int
        get() = R.id.action_charityResultSheet_to_home

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // putString with null still stores the key, so the destination finds every key present
            // with a null value.
            result.putString("groupCode", null)
            result.putString("accountNumber", null)
            result.putString("charityAccountNumber", this.charityAccountNumber)
            result.putString("uid", null)
            result.putString("stlid", null)
            result.putString("orderId", null)
            result.putString("providerId", null)
            result.putString("type", null)
            result.putString("id", null)
            return result
        }
}
