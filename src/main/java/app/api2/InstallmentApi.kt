/*
 * Declares a Retrofit service with three suspending POST calls, two that create a facility
 * installment and one that pays a loan installment. Each call sends its DTO as the JSON request
 * body and returns the parsed response body. A non-2xx response is thrown as an exception, not
 * returned.
 */
package app.api2

import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingBodyDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingResponseDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentB2CResponseDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface InstallmentApi {

    @POST("club/ellazo/v2/facility-instalment/")
    suspend fun createFacilityInstalment(
        @Body installmentAssetBankingBodyDto: InstallmentAssetBankingBodyDto,
    ): InstallmentAssetBankingResponseDto

    /**
     * Takes the same body DTO as createFacilityInstalment, but it uses the v1 B2C path and returns
     * a different response type.
     */
    @POST("club/ellazo/v1/b2c-facility-instalment/")
    suspend fun createB2cFacilityInstalment(
        @Body installmentAssetBankingBodyDto: InstallmentAssetBankingBodyDto,
    ): InstallmentB2CResponseDto

    /**
     * Retrofit URL-encodes the accountNumber argument into the {accountNumber} segment.
     */
    @POST("club/ellazo/v1/cashIn/ipg/account/instalment/{accountNumber}")
    suspend fun loanPayment(
        @Path("accountNumber") accountNumber: String,
        @Body loanPaymentRequestDto: LoanPaymentRequestDto,
    ): IpgPurchaseResponseDto
}
