package app.valnovio.api

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.microInvestment.AddKycUserRequest
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.CashInRequest
import com.norvivel.tara.data.microInvestment.MIWalletsRequest
import com.norvivel.tara.data.microInvestment.MicroInvestingConfigDto
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus
import com.norvivel.tara.data.profile.BaseInfoDto

/**
 * Responses here use ApiResponseWrapper, not the Extra variant used by MicroInvestmentApi.
 */
interface MicroInvestmentKycApi {
    suspend fun addMicroInvestmentKycInfo(request: AddKycUserRequest): ApiResponseWrapper<AddKycUserResponse>

    suspend fun chargeWallet(request: CashInRequest): ApiResponseWrapper<IpgPurchaseResponseDto>

    suspend fun getMicroInvestingConfig(group: String, key: String, buildNumber: Int): ApiResponseWrapper<List<MicroInvestingConfigDto>>

    suspend fun getMicroInvestingWallets(request: MIWalletsRequest): ApiResponseWrapper<BaseInfoDto>

    suspend fun getMicroInvestmentKycStatus(): ApiResponseWrapper<MicroInvestmentKycStatus>
}
