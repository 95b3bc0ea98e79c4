/*
 * Navigation action from the loan address screen to the inquiry-expiry bottom sheet, carrying
 * description in its argument bundle under the key "description".
 */
package app.loan.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class LoanAddressToInquiryExpireDirections(
    val description: String
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_loanAddressFragment_to_inquiryExpireBottomSheet
        }
    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("description", this.description)
            return result
        }

    /**
     * Two actions are equal when their descriptions match; hashCode uses the same field, so equal
     * actions hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanAddressToInquiryExpireDirections)
            return false
        if (this.description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionLoanAddressFragmentToInquiryExpireBottomSheet(description=${description})"
    }
}
