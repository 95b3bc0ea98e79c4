/*
 * Implements BillRepository by forwarding each request to IpgApi with its arguments unchanged. The
 * one exception is getKycCashInLevelConfig, which adds a fixed platform string. Every method
 * passes its API call as a lambda to the inherited call helper, together with the shared
 * dispatcher. It returns the ApiResponseWrapper that helper produces.
 */
package com.norvivel.tara.data.ipg

import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import bill.BillRepository
import p6.IpgApi

/**
 * The dispatcher defaults to Dispatchers.IO unless the constructor is given another, and the same
 * instance is handed to call by every method.
 */
@StabilityInferred(parameters = 0)
class IpgRepositoryImpl(
    private val api: IpgApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), BillRepository {

    override suspend fun ipgCharge(request: IpgPurchaseRequestDto): ApiResponseWrapper<IpgPurchaseResponseDto> {
        return call(dispatcher) { api.ipgCharge(request) }
    }

    override suspend fun getPurchaseStatus(request: IpgPurchaseStatusRequestDto): ApiResponseWrapper<IpgPurchaseStatusResponseDto> {
        return call(dispatcher) { api.getPurchaseStatus(request) }
    }

    override suspend fun mpgVerifyCharge(request: MpgPurchaseVerifyRequestDto): ApiResponseWrapper<MpgPurchaseVerifyResponseDto> {
        return call(dispatcher) { api.mpgVerifyCharge(request) }
    }

    override suspend fun getCashInLevel(): ApiResponseWrapper<CashInLevelResponse> {
        return call(dispatcher) { api.getCashInLevel() }
    }

    override suspend fun getKycCashInLevelConfig(
        group: String,
        key: String,
        buildNumber: Int
    ): ApiResponseWrapper<List<CashInLevelConfigDto>> {
        return call(dispatcher) {
            // The platform argument is fixed to "android", so callers can choose only group, key
            // and buildNumber.
            api.getKycCashInLevelConfig(group, key, buildNumber, "android")
        }
    }

    /**
     * The wrapped result is Unit, so callers learn only whether the request succeeded.
     */
    override suspend fun cashInShahkar(request: CashInShahkarRequest): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.cashInShahkar(request)
        }
    }

}
