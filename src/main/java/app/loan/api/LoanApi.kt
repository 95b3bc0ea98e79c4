/*
 * Declares two Retrofit GET calls for loan categories; each suspend function returns the response
 * body converted to its declared type.
 */
package app.loan.api

import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoan
import com.norvivel.tara.data.facilitesAndLoan.LoanPlan
import retrofit2.http.GET
import retrofit2.http.Query

interface LoanApi {
    @GET("register_loan/api/B2C/v8/loan/getListLoanCategory")
    suspend fun getListLoanCategory(): FacilitiesLoan

    /**
     * Both query parameters are appended to the URL, as in nationalCode=...&loanCategoryId=5.
     */
    @GET("register_loan/api/B2C/v5/loan/getListLoanCategoryElement")
    suspend fun getListLoanCategoryElement(
        @Query("nationalCode") nationalCode: String,
        @Query("loanCategoryId") loanCategoryId: Long
    ): LoanPlan
}
