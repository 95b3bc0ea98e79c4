/*
 * Implements LoanCategoryApi by forwarding each request to the injected LoanApi through the
 * inherited call helper. Each request hands call three things: the dispatcher (Dispatchers.IO
 * unless another is injected), the request wrapped in a lambda, and the TopUpResponse class.
 */
package com.norvivel.tara.data.facilitesAndLoan

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import app.loan.api.LoanApi
import app.loan.api.LoanCategoryApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FacilitiesLoanRepositoryImpl(
    private val api: LoanApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegationExtra(), LoanCategoryApi {

    override suspend fun getListLoanCategory(): ApiResponseWrapperExtra<FacilitiesLoan> {
        return call(dispatcher, { api.getListLoanCategory() }, TopUpResponse::class.java)
    }

    override suspend fun getListLoanCategoryElement(
        nationalCode: String,
        loanCategoryId: Long,
    ): ApiResponseWrapperExtra<LoanPlan> {
        // nationalCode and loanCategoryId pass through unchanged, and the request is not made here
        // because it stays inside the lambda given to call.
        return call(dispatcher, { api.getListLoanCategoryElement(nationalCode, loanCategoryId) }, TopUpResponse::class.java)
    }
}
