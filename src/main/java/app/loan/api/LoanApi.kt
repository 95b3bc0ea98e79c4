package app.loan.api

import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoan
import com.norvivel.tara.data.facilitesAndLoan.LoanPlan
import zf.f_2
import zf.t_2

interface LoanApi {
    @f_2("register_loan/api/B2C/v8/loan/getListLoanCategory")
    suspend fun getListLoanCategory(): FacilitiesLoan

    /**
     * This path carries v5 while the category list carries v8. Each path is a fixed literal, so a
     * change applies to one method only.
     */
    @f_2("register_loan/api/B2C/v5/loan/getListLoanCategoryElement")
    suspend fun getListLoanCategoryElement(
        @t_2("nationalCode") nationalCode: String,
        @t_2("loanCategoryId") loanCategoryId: Long
    ): LoanPlan
}
