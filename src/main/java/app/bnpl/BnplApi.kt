/*
 * Declares the Retrofit endpoints for buy-now-pay-later installments: paged lists of current debt
 * and paid purchases, unpaid installments, details for one purchase, invites, gateway payments for
 * one, several or all installments, and their receipts. Most calls come in pairs, a bnpl-prefixed
 * method and a Spec twin under a second prefix, with the same request and response types, so the
 * caller picks the backend by the method it calls. Every method suspends, and a non-2xx reply is
 * thrown as an exception instead of being returned.
 */
package app.bnpl

import com.norvivel.tara.data.bnpl.AddAccountBnplRequestDto
import com.norvivel.tara.data.bnpl.BnplDefaultPayRequestDto
import com.norvivel.tara.data.bnpl.BnplDefaultPayResponseDto
import com.norvivel.tara.data.bnpl.BnplInstallmentDto
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidDto
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallment
import com.norvivel.tara.data.bnpl.IpgBnplInstallmentResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface BnplApi {

    /**
     * Paging goes out as hyphenated query keys, e.g. ?page-number=2&page-size=20, and the reply
     * carries the total debt along with the current purchases.
     */
    @GET("bnpl/api/v3/purchase/currentWithTotalDebt")
    public suspend fun getCurrentWithTotalDebt(
        @Query("page-number") pageNumber: Int,
        @Query("page-size") pageSize: Int,
    ): BnplInstallmentUnpaidDto

    @GET("bnpl/api/v3/purchase/paid")
    public suspend fun getPaidInstallments(
        @Query("page-number") pageNumber: Int,
        @Query("page-size") pageSize: Int,
    ): BnplInstallmentPaidDto

    /**
     * Takes the same query as getCurrentWithTotalDebt under the second prefix, and returns the
     * same type, so both results can be handled by one mapper.
     */
    @GET("gandombnpl/api/v3/purchase/currentWithTotalDebt")
    public suspend fun getCurrentWithTotalDebtSpec(
        @Query("page-number") pageNumber: Int,
        @Query("page-size") pageSize: Int,
    ): BnplInstallmentUnpaidDto

    @GET("gandombnpl/api/v3/purchase/paid")
    public suspend fun getPaidInstallmentsSpec(
        @Query("page-number") pageNumber: Int,
        @Query("page-size") pageSize: Int,
    ): BnplInstallmentPaidDto

    /**
     * Has no paging or filter parameters, and returns one BnplUnpaidInstallment rather than a
     * page.
     */
    @GET("bnpl/api/v3/purchase/unpaidInstallment")
    public suspend fun getUnpaidBnplInstallments(
    ): BnplUnpaidInstallment

    @GET("gandombnpl/api/v3/purchase/unpaidInstallment")
    public suspend fun getUnpaidBnplSpecInstallments(
    ): BnplUnpaidInstallment

    /**
     * The purchase id fills the path, e.g. 42 becomes bnpl/api/v2/installment/42; this call is on
     * v2, while the listing calls use v3.
     */
    @GET("bnpl/api/v2/installment/{purchase-id}")
    public suspend fun getInstallmentDetails(
        @Path("purchase-id") purchaseId: Long,
    ): BnplInstallmentDto

    @GET("gandombnpl/api/v2/installment/{purchase-id}")
    public suspend fun getInstallmentDetailsSpec(
        @Path("purchase-id") purchaseId: Long,
    ): BnplInstallmentDto

    /**
     * Returns Unit, so the only sign of success is that no exception is thrown.
     */
    @POST("bnpl/api/v1/invite/add")
    public suspend fun addInvite(
        @Body addAccountBnplRequestDto: AddAccountBnplRequestDto,
    )

    /**
     * Selected installments travel in the request body and are paid through one gateway payment
     * described by BnplMultiPayResponseDto.
     */
    @POST("bnpl/api/v3/installment/paybackMultiSelectedInstallment/ipg")
    public suspend fun payMultipleInstallments(
        @Body request: BnplMultiPayRequestDto,
    ): BnplMultiPayResponseDto

    @POST("gandombnpl/api/v3/installment/paybackMultiSelectedInstallment/ipg")
    public suspend fun payMultipleInstallmentsSpec(
        @Body request: BnplMultiPayRequestDto,
    ): BnplMultiPayResponseDto

    // ---------- Payments / receipts ----------

    @POST("bnpl/api/v1/installment/{installmentId}/payback/ipg")
    public suspend fun bnplPayment(
        @Path("installmentId") installmentId: Long,
    ): IpgPurchaseBnplResponseDto

    /**
     * Receipts are found by settlement id, not by installment id; this call is on v1, while its
     * Spec twin is on v3.
     */
    @GET("bnpl/api/v1/installment/payback/receipt/{settlementId}")
    public suspend fun bnplReceipt(
        @Path("settlementId") settlementId: Long,
    ): IpgBnplInstallmentResponseDto

    @POST("gandombnpl/api/v1/installment/{installmentId}/payback/ipg")
    public suspend fun bnplSpecPayment(
        @Path("installmentId") installmentId: Long,
    ): IpgPurchaseBnplResponseDto

    @GET("gandombnpl/api/v3/installment/payback/receipt/{settlementId}")
    public suspend fun bnplSpecReceipt(
        @Path("settlementId") settlementId: Long,
    ): IpgBnplInstallmentResponseDto

    /**
     * The mobile number becomes a path segment that Retrofit URL-encodes, and this call has no
     * Spec twin.
     */
    @POST("bnpl/api/v3/installment/{mobileNumber}/paybackMulti/ipg")
    public suspend fun payMultipleInstallmentsByMobile(
        @Path("mobileNumber") mobileNumber: String,
    ): IpgPurchaseBnplResponseDto

    /**
     * Uses its own request body and response type, unlike the single-installment payment, which
     * returns IpgPurchaseBnplResponseDto.
     */
    @POST("bnpl/api/v3/installment/paybackAllInstallment/ipg")
    public suspend fun payAllInstallments(
        @Body request: BnplDefaultPayRequestDto,
    ): BnplDefaultPayResponseDto
}
