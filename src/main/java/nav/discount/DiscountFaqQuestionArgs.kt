/*
 * Navigation directions that pass one FAQ item to the question screen under the key "faqItem",
 * which must match the argument name the destination reads.
 */
package nav.discount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DiscountFaqResponse
import java.io.Serializable

data class DiscountFaqQuestionArgs(
    val faqItem: DiscountFaqResponse
) : NavDirections {
    override val actionId: Int get() = R.id.action_discount_faq_category_fragment_to_discount_faq_question_fragment
    override val arguments: Bundle get() {
        val result = Bundle()
        // The type is checked at runtime, with Parcelable taking priority over Serializable. A
        // DiscountFaqResponse that is neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
            result.putParcelable("faqItem", this.faqItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscountFaqResponse::class.java)) {
            result.putSerializable("faqItem", this.faqItem as Serializable)
        } else {
            throw UnsupportedOperationException(DiscountFaqResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionDiscountFaqCategoryFragmentToDiscountFaqQuestionFragment(faqItem=$faqItem)"
}
