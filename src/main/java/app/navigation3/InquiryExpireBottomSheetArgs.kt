package app.navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/**
 * Navigation directions carrying one required description; equals and hashCode compare only that
 * value.
 */
class InquiryExpireBottomSheetArgs(
    val description: String,
) : NavDirections {

    /**
     * @see Object.equals
     * @return true when the other object carries the same description
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InquiryExpireBottomSheetArgs) {
            return false
        }
        return description == other.description
    }

    override val actionId: Int get() {
        return R.id.action_loanPostalCodeInquiryResultFragment_to_inquiryExpireBottomSheet
    }

    /**
     * @return A new `Bundle` from generated arguments
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The key must match the argument name the bottom sheet reads, or it gets no description.
        bundle.putString("description", description)
        return bundle
    }

    /**
     * @see Object.hashCode
     * @return hashCode of properties that are used in `equals()`
     */
    override fun hashCode(): Int {
        // Uses only description, so args that are equal under equals always hash equally.
        return description.hashCode()
    }

    /**
     * @see Object.toString
     * @return String representation of this class with its property values
     */
    override fun toString(): String {
        return "ActionLoanPostalCodeInquiryResultFragmentToInquiryExpireBottomSheet(description=$description)"
    }
}
