/*
 * Serves the micro-investment KYC interface by forwarding each request, unchanged, to
 * MicroInvestingApi. Every request runs inside call(dispatcher), inherited from
 * BaseRepositoryDelegation, so each result comes back as an ApiResponseWrapper. The class keeps no
 * state of its own beyond the api and the dispatcher, and its methods may be called in any order.
 */
package com.norvivel.tara.data.microInvestment

import app.valnovio.api.MicroInvestingApi
import app.valnovio.api.MicroInvestmentKycApi
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.profile.BaseInfoDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MicroInvestmentRepositoryLegacyImpl(
    private val api: MicroInvestingApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegation(), MicroInvestmentKycApi {

    override suspend fun addMicroInvestmentKycInfo(request: AddKycUserRequest): ApiResponseWrapper<AddKycUserResponse> {
        return call(dispatcher) { api.addMicroInvestmentKycInfo(request) }
    }

    override suspend fun chargeWallet(request: CashInRequest): ApiResponseWrapper<IpgPurchaseResponseDto> {
        return call(dispatcher) { api.chargeWallet(request) }
    }

    override suspend fun getMicroInvestingConfig(
        group: String, key: String, buildNumber: Int,
    ): ApiResponseWrapper<List<MicroInvestingConfigDto>> {
        // The platform argument is always "android", so callers choose only the group, key and
        // build number.
        return call(dispatcher) { api.getMicroInvestingConfigs(group, key, buildNumber, "android") }
    }

    override suspend fun getMicroInvestingWallets(request: MIWalletsRequest): ApiResponseWrapper<BaseInfoDto> {
        return call(dispatcher) { api.getMicroInvestingWallets(request) }
    }

    override suspend fun getMicroInvestmentKycStatus(): ApiResponseWrapper<MicroInvestmentKycStatus> {
        return call(dispatcher) { api.getMicroInvestmentKycStatus() }
    }
}
