package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.LoanResponseDto

/**
 * The loan plans' way into a plan: the graph has no plan-detail or specification screen, so both
 * lead to the loan hub, which carries a chosen category element on; the arguments travel along.
 */
object LoanPlanDetailDirections {
    private class ToHub(override val arguments: android.os.Bundle) : NavDirections {
        override val actionId: Int get() = R.id.action_loanPlanFragment_to_mainLoanHubFragment
    }

    fun actionLoanPlanDetailFragment(loanCategoryElementId: Long): NavDirections =
        ToHub(bundleOf("loanCategoryElementId" to loanCategoryElementId))

    fun actionLoanPlanDetailFragmentToLoanSpecificationFragment(
        InquiryLoanAllocation: LoanResponseDto,
        loanShowNationalCode: Boolean,
        loanPlanId: Long,
        loanPlanPrice: Double,
        loanTitle: String
    ): NavDirections = ToHub(
        bundleOf(
            "InquiryLoanAllocation" to InquiryLoanAllocation, "loanShowNationalCode" to loanShowNationalCode,
            "loanCategoryElementId" to loanPlanId, "loanPlanPrice" to loanPlanPrice, "loanTitle" to loanTitle
        )
    )
}
