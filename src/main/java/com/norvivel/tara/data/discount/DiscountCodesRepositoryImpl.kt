/*
 * Each discount operation is forwarded to DiscountApi inside the inherited call(dispatcher), so
 * all results come back as ApiResponseWrapper. The only state is the api and the dispatcher, both
 * set at construction and shared by every method. The methods do not depend on each other and can
 * be called in any order.
 */
package com.norvivel.tara.data.discount

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import app.discount.api.DiscountApi
import app.discount.api.DiscountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and callers can pass another one through the
 * constructor.
 */
class DiscountCodesRepositoryImpl(
    private val api: DiscountApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), DiscountService {
    override suspend fun discountCodesCount(
        requestBody: DiscountCodeBody
    ): ApiResponseWrapper<DiscountCodesCountResponse> = call(dispatcher) {
        api.discountCodesCount(requestBody)
    }

    /**
     * This method lacks override, so it is not part of DiscountService and is reachable only
     * through this concrete class.
     */
    suspend fun getAllDiscountCodes(
        requestBody: DiscountCodeBody
    ): ApiResponseWrapper<DiscountCodesResponse> = call(dispatcher) {
        api.fetchDiscountCodes(requestBody)
    }

    override suspend fun addDiscountCode(code: String): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            api.addDiscountCode(code)
        }

    /**
     * Like getAllDiscountCodes, this method is not declared by DiscountService.
     */
    suspend fun validateDiscountCode(code: String): ApiResponseWrapper<ValidateDiscountCodeResponse> =
        call(dispatcher) {
            api.validateDiscountCode(code)
        }

    override suspend fun getAllAssignedDiscountCodes(onlyActive: Boolean): ApiResponseWrapper<DiscountAssignedCodeResponse> =
        call(dispatcher) {
            // Only the first page is requested: pageNo 0, up to 1000 codes, sorted by id.
            // onlyActive is passed through as activeCode.
            api.getAssignedDiscountCodes(
                activeCode = onlyActive,
                pageNo = 0,
                pageSize = 1000,
                sortBy = "id"
            )
        }

    override suspend fun getDiscountOnboarding(): ApiResponseWrapper<List<DiscountOnboardingItem>> =
        call(dispatcher) {
            api.getDiscountOnboarding()
        }

    override suspend fun getDiscountFaq(): ApiResponseWrapper<List<DiscountFaqResponse>> =
        call(dispatcher) {
            api.getDiscountFaq()
        }

    override suspend fun disableReservedDiscount(id: Long): ApiResponseWrapper<Unit?> =
        call(dispatcher) {
            api.disableReservedDiscount(id)
        }

    /**
     * The wrapped detail is nullable, so callers must handle a null body.
     */
    override suspend fun fetchEnabledDiscountForWallet(walletId: String): ApiResponseWrapper<DiscountDetailResponse?> =
        call(dispatcher) {
            api.getDiscountDetail(walletId)
        }
}
