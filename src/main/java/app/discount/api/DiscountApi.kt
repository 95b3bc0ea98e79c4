/*
 * Declares the Retrofit endpoints for discount codes: listing and counting assigned codes,
 * reserving, enabling and disabling them, validating a code, and loading account detail and guide
 * items. Every method is a suspend function, so it must be called from a coroutine, and a failed
 * HTTP call surfaces as a thrown exception. Methods without a return type report success only by
 * returning normally.
 */
package app.discount.api

import com.norvivel.tara.data.discount.DiscountAssignedCodeResponse
import com.norvivel.tara.data.discount.DiscountCodeBody
import com.norvivel.tara.data.discount.DiscountCodesCountResponse
import com.norvivel.tara.data.discount.DiscountCodesResponse
import com.norvivel.tara.data.discount.DiscountDetailResponse
import com.norvivel.tara.data.discount.DiscountFaqResponse
import com.norvivel.tara.data.discount.DiscountOnboardingItem
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountApi {
    @POST("discount/api/v1/discountCode/assigned/codes")
    suspend fun fetchDiscountCodes(@Body discountCodeBody: DiscountCodeBody): DiscountCodesResponse

    /**
     * The body has the same type as fetchDiscountCodes, so one request object can drive both the
     * list and its count.
     */
    @POST("discount/api/v1/discountCode/assigned/count")
    suspend fun discountCodesCount(@Body termOfUseBody: DiscountCodeBody): DiscountCodesCountResponse

    /**
     * Both ids go into the URL path in the order discount id, then source id, and no body is sent.
     */
    @POST("discount/api/v1/reserve/enable/{discount-id}/{source-id}")
    suspend fun enableDiscountCode(@Path("discount-id") discountId: Long, @Path("source-id") sourceId: Long)

    @POST("discount/api/v1/reserve/disable/{reserveId}")
    suspend fun disableReservedDiscount(@Path("reserveId") reserveId: Long)

    @POST("discount/api/v1/reserve/add/{code}")
    suspend fun addDiscountCode(@Path("code") code: String)

    /**
     * The Boolean is written into the path as the text true or false, so it chooses between the
     * two assigned-code lists; paging and sorting travel as query parameters.
     */
    @GET("discount/api/v1/discountCode/assigned/codes/{active-code}")
    suspend fun getAssignedDiscountCodes(
        @Path("active-code") activeCode: Boolean,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortBy") sortBy: String
    ): DiscountAssignedCodeResponse

    @GET("discount/api/v1/discountCode/{accountNumber}")
    suspend fun getDiscountDetail(@Path("accountNumber") accountNumber: String): DiscountDetailResponse

    /**
     * The code is placed directly into the path.
     */
    @GET("discount/api/v1/reserve/validate/{code}")
    suspend fun validateDiscountCode(@Path("code") code: String): ValidateDiscountCodeResponse

    /**
     * The guide category is fixed in the path, so FAQ and onboarding items come from the same
     * endpoint and differ only in that segment.
     */
    @GET("discount/api/v1/guide-item/all/FAQ")
    suspend fun getDiscountFaq(): List<DiscountFaqResponse>

    @GET("discount/api/v1/guide-item/all/ONBOARDING")
    suspend fun getDiscountOnboarding(): List<DiscountOnboardingItem>
}
