/*
 * Retrofit declarations for payment gateway charges: purchase, status and MPG verification POSTs,
 * the user's cash-in level, the level config keyed by path segments, and a Shahkar cash-in
 * request. Every call suspends and throws on a non-2xx response.
 */
package p6

import com.norvivel.tara.data.ipg.CashInLevelConfigDto
import com.norvivel.tara.data.ipg.CashInLevelResponse
import com.norvivel.tara.data.ipg.CashInShahkarRequest
import com.norvivel.tara.data.ipg.IpgApiUrls
import com.norvivel.tara.data.ipg.IpgPurchaseRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyRequestDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IpgApi {
    @POST(IpgApiUrls.purchaseUrl)
    suspend fun ipgCharge(@Body request: IpgPurchaseRequestDto): IpgPurchaseResponseDto

    @POST(IpgApiUrls.paymentStatusUrl)
    suspend fun getPurchaseStatus(@Body request: IpgPurchaseStatusRequestDto): IpgPurchaseStatusResponseDto

    @POST(IpgApiUrls.mpgVerifyUrl)
    suspend fun mpgVerifyCharge(@Body request: MpgPurchaseVerifyRequestDto): MpgPurchaseVerifyResponseDto

    @GET(IpgApiUrls.cashInLevel)
    suspend fun getCashInLevel(): CashInLevelResponse

    /**
     * group, key and build fill path placeholders in levelConfigUrl, and scopeValue goes out as
     * the scope-value query parameter.
     */
    @GET(IpgApiUrls.levelConfigUrl)
    suspend fun getKycCashInLevelConfig(
        @Path("group") group: String,
        @Path("key") key: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String
    ): List<CashInLevelConfigDto>

    /**
     * Declares no return type, so the call yields Unit and any response body is ignored. A failed
     * status still throws.
     */
    @POST(IpgApiUrls.cashInShahkar)
    suspend fun cashInShahkar(@Body request: CashInShahkarRequest)
}
