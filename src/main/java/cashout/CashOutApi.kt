/*
 * Declares a two-step cash-out over HTTP POST: a request for an account number, then a finalize
 * call addressed by a uid.
 */
package cashout

import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.cashOut.CashOutRequestDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Being suspend functions, both calls return the parsed body directly, and a non-success HTTP
 * status surfaces as a thrown exception.
 */
interface CashOutService {

    @POST("club/ellazo/v1/cash-out/account/{accountNumber}")
    suspend fun cashOut(
        @Path("accountNumber") accountNumber: String,
        @Body cashOutRequestDto: CashOutRequestDto
    ): CashOutResponseDto

    @POST("club/ellazo/v1/cash-out/{uid}/finalize")
    suspend fun cashOutFinalize(
        @Path("uid") uid: String,
        @Body cashOutFinalizeRequestDto: CashOutFinalizeRequestDto
    ): CashOutFinalizeResponseDto
}
