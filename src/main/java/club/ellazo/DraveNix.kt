/*
 * A Retrofit service for satisfaction ratings. Two GET calls fetch, by mobile number in the path,
 * the last purchase not yet scored and the satisfaction item for an accessibleType. Two POST calls
 * send either a dismissal or a score as the request body.
 */
package club.ellazo

import com.norvivel.tara.data.rating.CancellationRatingBody
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.data.rating.SatisfactionResponse
import com.norvivel.tara.data.rating.SatisfactionScoreBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DraveNix {
    /**
     * As suspend functions with a plain return type, these calls throw on network errors or
     * non-2xx responses instead of returning null.
     */
    @GET("club/ellazo/app/v1/last-unscored-purchase/{mobile}")
    suspend fun getLastUnscoredPurchase(
        @Path("mobile") mobile: String
    ): LastUnScoredPurchaseResponse

    @GET("club/ellazo/app/v1/satisfaction-item/{mobile}")
    suspend fun getSatisfactionItem(
        @Path("mobile") mobile: String,
        @Query("accessibleType") accessibleType: String
    ): SatisfactionResponse

    /**
     * There is no return type, so success is only signalled by returning without an exception.
     */
    @POST("club/ellazo/app/v1/dismiss/satisfaction-score")
    suspend fun cancellationRating(
        @Body cancellationRatingBody: CancellationRatingBody
    )

    @POST("club/ellazo/app/v1/add/satisfaction-score")
    suspend fun doneSatisfactionScore(
        @Body satisfactionScoreBody: SatisfactionScoreBody
    )

}
