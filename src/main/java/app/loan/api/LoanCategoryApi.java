/*
 * Declares two asynchronous calls that take a Kotlin Continuation last and return Object. One
 * yields an ApiResponseWrapperExtra of FacilitiesLoan with no inputs, the other one of LoanPlan
 * for a source card number and a loan category id.
 */
package app.loan.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoan;
import com.norvivel.tara.data.facilitesAndLoan.LoanPlan;

import kotlin.coroutines.Continuation;

public interface LoanCategoryApi {

    Object getListLoanCategory(
            Continuation<? super ApiResponseWrapperExtra<FacilitiesLoan>> continuation
    );

    Object getListLoanCategoryElement(
            String sourceCardNumber,
            long loanCategoryId,
            Continuation<? super ApiResponseWrapperExtra<LoanPlan>> continuation
    );

}
