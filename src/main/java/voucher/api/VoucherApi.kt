/*
 * Retrofit interface for the v4 voucher endpoints: paged history, active merchants,
 * pay-and-activate purchase, and a check by mobile, national code and merchant. Every call is a
 * suspend function that returns the parsed response DTO.
 */
package voucher.api

import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import com.norvivel.tara.data.voucher.PurchaseVoucherBodyDto
import com.norvivel.tara.data.voucher.PurchaseVoucherResponseDto
import com.norvivel.tara.data.voucher.VoucherHistoryResponseDto
import com.norvivel.tara.data.voucher.VoucherMerchantsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoucherApi {
    /**
     * Retrofit leaves out a null `merchantId` from the query string, while `page` and `size` are
     * always sent.
     */
    @GET("voucher/api/v4/history")
    suspend fun getVoucherHistory(
        @Query("merchantId") merchantId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): VoucherHistoryResponseDto

    @GET("voucher/api/v4/activeMerchant")
    suspend fun getAllVoucherMerchants(): VoucherMerchantsDto

    @POST("voucher/api/v4/payAndActive")
    suspend fun purchaseVoucher(@Body purchaseVoucherBodyDto: PurchaseVoucherBodyDto): PurchaseVoucherResponseDto

    /**
     * All three values are URL path segments, and Retrofit rejects a null path value with an
     * IllegalArgumentException.
     */
    @GET("voucher/api/v4/checkShahkar/{mobile}/{nationalCode}/{merchantId}")
    suspend fun shahkarCheckV4(
        @Path("mobile") mobile: String?,
        @Path("nationalCode") nationalCode: String?,
        @Path("merchantId") merchantId: String
    ): ShahkarCheckDto
}
