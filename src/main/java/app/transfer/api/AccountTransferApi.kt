/*
 * Declares the Retrofit calls for a mobile account transfer. One call posts a request with a body
 * for a mobile number and an account. The other two settle a transfer by its trace number.
 */
package app.transfer.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import com.norvivel.tara.data.transfer.CheckingAccountTransferRequestDto
import com.norvivel.tara.data.transfer.CheckingAccountTransferResponseDto
import com.norvivel.tara.data.transfer.ConfirmAccountTransferResponseDto

interface AccountTransferApi {

    /**
     * Both path values are placed in the URL, and Retrofit URL-encodes them unless told otherwise.
     */
    @POST("club/ellazo/v1/transfer/mobile/request/{mobileNumber}/account/{accountNumber}")
    suspend fun requestAccountTransfer(
        @Path("mobileNumber")
        mobileNumber: String,
        @Path("accountNumber")
        accountNumber: String,
        @Body
        checkingAccountTransferRequestDto: CheckingAccountTransferRequestDto
    ): CheckingAccountTransferResponseDto

    /**
     * Confirm and reject share one response type and send no request body.
     */
    @POST("club/ellazo/v1/transfer/mobile/confirm/{traceNumber}")
    suspend fun confirmAccountTransfer(
        @Path("traceNumber")
        traceNumber: String
    ): ConfirmAccountTransferResponseDto

    @POST("club/ellazo/v1/transfer/mobile/reject/{traceNumber}")
    suspend fun rejectAccountToTransfer(
        @Path("traceNumber")
        traceNumber: String
    ): ConfirmAccountTransferResponseDto
}
