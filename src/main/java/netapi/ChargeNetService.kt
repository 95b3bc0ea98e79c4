/*
 * Retrofit declarations for SIM top-up and internet packages. Top-up has an initial-data GET, then
 * check and purchase POSTs with JSON bodies. Packages are listed through path segments, then
 * checked and purchased. History comes from one GET, plus two POSTs keyed by a reserve number in
 * the path. Every call suspends and throws on a non-2xx response. The URL constants live in
 * TopUpApiUrls.
 */
package netapi

import com.norvivel.tara.data.charge_net.HistoryResponseDto
import com.norvivel.tara.data.charge_net.TopUpApiUrls
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.charge_net.charge.InvisibleResponseDto
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody
import com.norvivel.tara.data.charge_net.charge.TopUpCheckResponse
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseBody
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse
import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.data.charge_net.internet.PackageListResponseDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The charge service: SIM top-up and internet packages (check, purchase, history). */
interface ChargeNetService {
    @GET(TopUpApiUrls.initialUrl)
    suspend fun topUpInitial(): ChargeDto

    @POST(TopUpApiUrls.topUpCheckUrl)
    suspend fun topUpCheck(@Body body: TopUpCheckBody): TopUpCheckResponse

    @POST(TopUpApiUrls.topUpPurchaseUrl)
    suspend fun topUpPurchase(@Body body: TopUpPurchaseBody): TopUpPurchaseResponse

    @GET(TopUpApiUrls.historyUrl)
    suspend fun getHistory(): HistoryResponseDto

    /**
     * All three values are substituted into packageListUrl. Retrofit rejects the method if that
     * URL lacks a matching placeholder for any of them.
     */
    @GET(TopUpApiUrls.packageListUrl)
    suspend fun getPackageList(
        @Path("mobileNumber") mobileNumber: String,
        @Path("operatorTypeId") operatorTypeId: String,
        @Path("packageSimCardTypeId") packageSimCardTypeId: String,
    ): PackageListResponseDto

    @POST(TopUpApiUrls.packageCheckUrl)
    suspend fun checkPackage(@Body packageCheckRequestDto: PackageCheckRequestDto): PackageCheckResponseDto

    @POST(TopUpApiUrls.packagePurchaseUrl)
    suspend fun purchasePackage(@Body packagePurchaseRequestDto: PackagePurchaseRequestDto): PackagePurchaseResponseDto

    /**
     * Sends no body; the reserve number travels only as a path segment.
     */
    @POST(TopUpApiUrls.invisibleTopUpHistoryUrl)
    suspend fun invisibleTopUpHistory(@Path("reserveNumber") reserveNumber: String): InvisibleResponseDto

    @POST(TopUpApiUrls.invisiblePackageHistoryUrl)
    suspend fun invisiblePackageHistory(@Path("reserveNumber") reserveNumber: String): InvisibleResponseDto
}
