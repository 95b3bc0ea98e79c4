/*
 * Sends discount code requests through the inherited call helper, passing each one the same
 * dispatcher, which defaults to IO. Each request names BillResponse as its error class and returns
 * an ApiResponseWrapperExtra. Validating and enabling codes implement
 * DiscountCodeValidationService.
 */
package com.norvivel.tara.data.discount

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse

import app.discount.api.DiscountApi
import app.discount.api.DiscountCodeValidationService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DiscountCodesRepositoryExtraImpl(
    private val api: DiscountApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegationExtra(), DiscountCodeValidationService {

    /**
     * This is not an override, so callers can reach it only through this class, not through
     * DiscountCodeValidationService.
     */
    suspend fun addDiscountCode(discountCode: String): ApiResponseWrapperExtra<Unit> {
        // The API lambda is not run here; call receives it along with the dispatcher and error
        // class.
        return call(
            dispatcher = dispatcher,
            apiCall = { api.addDiscountCode(discountCode) },
            errorClass = BillResponse::class.java
        )
    }

    override suspend fun enableDiscountCode(discountId: Long, sourceId: Long): ApiResponseWrapperExtra<Unit> {
        return call(
            dispatcher = dispatcher,
            apiCall = { api.enableDiscountCode(discountId, sourceId) },
            errorClass = BillResponse::class.java
        )
    }

    /**
     * The payload type is nullable, so callers must handle a result that has no response body.
     */
    override suspend fun validateDiscountCode(discountCode: String): ApiResponseWrapperExtra<ValidateDiscountCodeResponse?> {
        return call(
            dispatcher = dispatcher,
            apiCall = { api.validateDiscountCode(discountCode) },
            errorClass = BillResponse::class.java
        )
    }
}
