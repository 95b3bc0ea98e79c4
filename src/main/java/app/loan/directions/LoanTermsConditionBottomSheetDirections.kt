/*
 * Navigation directions carrying one url string for the action that reopens the loan terms bottom
 * sheet; equality, hashing and text all derive from url alone, so two instances with the same url
 * are equal.
 */
package app.loan.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class LoanTermsConditionBottomSheetDirections(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_loanTermsConditionBottomSheet_to_loanTermsConditionBottomSheet

    /**
     * Builds a fresh Bundle on every read, holding url under the key "url".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanTermsConditionBottomSheetDirections) return false
        if (this.url != other.url) return false

        return true
    }

    override fun hashCode(): Int = this.url.hashCode()

    override fun toString(): String {
        return "ActionLoanTermsConditionBottomSheetToLoanTermsConditionBottomSheet(url=$url)"
    }
}
