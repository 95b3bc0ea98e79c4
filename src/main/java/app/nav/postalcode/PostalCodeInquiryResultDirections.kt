/*
 * Carries one non-null postal code inquiry response to the navigation action whose id this class
 * holds. On each read of arguments the response is stored as a Parcelable or Serializable,
 * depending on what its class implements. Equality and hashing rest on that response alone.
 */
package app.nav.postalcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import java.io.Serializable

class PostalCodeInquiryResultDirections(
    val inquiryResult: PostalCodeInquiryResponse
) : NavDirections {
    override val actionId: Int = R.id.action_loan_postal_code_inquiry_fragment_to_loan_postal_code_inquiry_result_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so every read takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
                result.putParcelable("inquiryResult", inquiryResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostalCodeInquiryResponse::class.java)) {
                result.putSerializable("inquiryResult", inquiryResult as Serializable)
            } else {
                // If the class is neither Parcelable nor Serializable, every read of arguments
                // throws, and navigating with this object fails.
                throw UnsupportedOperationException(PostalCodeInquiryResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes must match exactly, so a subclass instance is never equal.
        if (other === null || javaClass != other.javaClass) return false

        other as PostalCodeInquiryResultDirections

        return inquiryResult == other.inquiryResult
    }

    override fun hashCode(): Int {
        return inquiryResult.hashCode()
    }

    override fun toString(): String {
        return "ActionLoanPostalCodeInquiryFragmentToLoanPostalCodeInquiryResultFragment(inquiryResult=$inquiryResult)"
    }
}
