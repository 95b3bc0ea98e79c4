/*
 * Declares the bill service's HTTP endpoints as Retrofit suspend functions. They list bill types,
 * fetch and delete favorite bills, run a bill inquiry or a telephone bill inquiry, and pay a bill.
 * Paths are relative, so Retrofit resolves them against the base URL of the instance that creates
 * this interface, and JSON bodies are mapped by its converter.
 */
package app.bill.api

import com.norvivel.tara.data.bill.BillInquiryBody
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.data.bill.BillPaymentRequest
import com.norvivel.tara.data.bill.BillPaymentResponse
import com.norvivel.tara.data.bill.BillTelephoneInquiryBody
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import com.norvivel.tara.data.bill.BillTypeResponse
import com.norvivel.tara.data.bill.FavoriteBillItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BillApi {

    @GET("bill/api/bill-type/v1/all")
    suspend fun billTypes(@Query("isEnabled") isEnabled: Boolean): BillTypeResponse

    @GET("bill/api/favorite-bills/v1/all")
    suspend fun fetchFavoriteBills(): List<FavoriteBillItem>

    @POST("bill/api/inquiry/v1")
    suspend fun billInquiry(
        @Body billInquiryBody: BillInquiryBody?,
    ): BillInquiryResponse

    @POST("bill/api/payment/v1")
    suspend fun billPayment(
        @Body billPaymentRequest: BillPaymentRequest?,
    ): BillPaymentResponse

    /**
     * The id fills the {id} path segment. The call declares no return type, so only success or
     * failure matters and any response body is dropped.
     */
    @POST("bill/api/favorite-bills/v1/delete/{id}")
    suspend fun deleteBill(@Path("id") id: Long?)

    @POST("bill/api/inquiry/v1/telephone")
    suspend fun telephoneInquiry(
        @Body billTelephoneInquiryBody: BillTelephoneInquiryBody?,
    ): BillTelephoneInquiryResponse

}
