/*
 * Every call suspends and returns ApiResponseWrapper, a type whose Success and Failure cases
 * callers branch on, as BnplDefaultPayViewModel.pay does with its own repository.
 */
package bill

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.CashInLevelConfigDto
import com.norvivel.tara.data.ipg.CashInLevelResponse
import com.norvivel.tara.data.ipg.CashInShahkarRequest
import com.norvivel.tara.data.ipg.IpgPurchaseRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyRequestDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyResponseDto

/** Cash-in through the payment gateways (IPG, MPG) and its KYC level; Koin binds IpgRepositoryImpl to it. */
interface BillRepository {
    suspend fun ipgCharge(request: IpgPurchaseRequestDto): ApiResponseWrapper<IpgPurchaseResponseDto>

    suspend fun getPurchaseStatus(purchaseBody: IpgPurchaseStatusRequestDto): ApiResponseWrapper<IpgPurchaseStatusResponseDto>

    /**
     * Verifies an MPG charge through its own request type; getPurchaseStatus takes the IPG status
     * request instead.
     */
    suspend fun mpgVerifyCharge(request: MpgPurchaseVerifyRequestDto): ApiResponseWrapper<MpgPurchaseVerifyResponseDto>

    suspend fun getCashInLevel(): ApiResponseWrapper<CashInLevelResponse>

    /**
     * Returns a list of level configs for the given group, key and build number; callers must
     * handle an empty list.
     */
    suspend fun getKycCashInLevelConfig(group: String, key: String, buildNumber: Int): ApiResponseWrapper<List<CashInLevelConfigDto>>

    /**
     * Success carries Unit, so the branch taken is the only answer the caller gets.
     */
    suspend fun cashInShahkar(request: CashInShahkarRequest): ApiResponseWrapper<Unit>
}
