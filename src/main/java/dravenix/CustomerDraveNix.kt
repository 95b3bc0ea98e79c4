/*
 * Retrofit service for a loyalty club keyed by mobile number, with one GET that loads the event
 * list and one POST that sends a transfer body. Both are suspend functions, so callers must invoke
 * them from a coroutine.
 */
package dravenix

import com.norvivel.tara.data.club.CustomerClubDto
import com.norvivel.tara.data.club.CustomerClubTransferBody
import com.norvivel.tara.data.club.CustomerClubTransferResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerDraveNix {
    @GET("club/ellazo/v1/loyalty/eventlist/{mobile}")
    suspend fun getCustomerClubItems(@Path("mobile") mobile: String): CustomerClubDto

    @POST("club/ellazo/v1/loyalty/transfer/{mobile}")
    suspend fun customerClubTransfer(
        @Path("mobile") mobile: String,
        @Body customerClubTransferBody: CustomerClubTransferBody?
    ): CustomerClubTransferResponse
}
