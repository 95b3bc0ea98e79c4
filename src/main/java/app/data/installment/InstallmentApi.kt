/*
 * Declares Retrofit suspend endpoints for installment data. Most calls are keyed by the mobile
 * number in the path, and some also by a contract id, a paid status or an account number. Retrofit
 * fills each {placeholder} from the @Path argument of the same name. It then converts the response
 * body into the declared return type.
 */
package app.data.installment

import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.CurrentInstallmentsResponseData
import com.norvivel.tara.data.installment.InstallmentDto
import com.norvivel.tara.data.installment.InstallmentOverdueResponse
import com.norvivel.tara.data.installment.InstallmentPlanData
import com.norvivel.tara.data.installment.InstallmentsResponse
import com.norvivel.tara.data.installment.PaidInstallmentsResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InstallmentApi {

    @GET("club/ellazo/instalment-provider/app/v2/unpayed/{contractId}/{mobile}")
    suspend fun getUnpayedInstallments(
        @Path("mobile") mobile: String,
        @Path("contractId") contractId: Long,
        @Query("type") type: String,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): CurrentInstallmentsResponseData

    @GET("club/ellazo/instalment-provider/app/v2/payed/{contractId}/{mobile}")
    suspend fun getPayedInstallments(
        @Path("mobile") mobile: String,
        @Path("contractId") contractId: Long,
        @Query("type") type: String,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): PaidInstallmentsResponseData

    /**
     * The request DTO is sent as the POST body through the configured converter, and the mobile
     * number goes into the path.
     */
    @POST("club/ellazo/instalment-provider/app/v1/pay-instalment/{mobile}")
    suspend fun payInstallment(
        @Path("mobile") mobile: String,
        @Body installmentPayRequestDto: InstallmentPayRequestDto
    ): BnplMultiPayResponseData

    @GET("club/ellazo/instalment-provider/app/v2/instalment/list/{mobile}")
    suspend fun getAllCategoriesInstallments(
        @Path("mobile") mobile: String
    ): InstallmentsResponse

    /**
     * contractId is a String here, not the Long used by the unpaid and paid lists, so it goes into
     * the path exactly as the caller formats it.
     */
    @GET("club/ellazo/instalment-provider/app/v1/plan/{payedStatus}/{contractId}/{mobile}")
    suspend fun installmentPlan(
        @Path("payedStatus") payedStatus: String,
        @Path("contractId") contractId: String,
        @Path("mobile") mobile: String
    ): InstallmentPlanData

    @POST("club/ellazo/instalment-provider/app/v1/overdue-instalment/{mobile}")
    suspend fun getInstallmentOverdue(
        @Path("mobile") mobile: String
    ): InstallmentOverdueResponse

    /**
     * The path uses the account number rather than the mobile number.
     */
    @POST("club/ellazo/v1/profile/account/{accountNumber}/installment/plan")
    suspend fun getAccountInstallmentPlan(
        @Path("accountNumber") accountNumber: String
    ): InstallmentDto
}
