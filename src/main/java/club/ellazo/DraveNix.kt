package club.ellazo

import com.norvivel.tara.data.rating.CancellationRatingBody
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.data.rating.SatisfactionResponse
import com.norvivel.tara.data.rating.SatisfactionScoreBody
import zf.a_2
import zf.f_2
import zf.o
import zf.s
import zf.t_2

/**
 * Every call is a suspend function, so it has to be made from a coroutine. The mobile number is
 * passed by each caller and never checked here.
 */
interface DraveNix {
    @f_2("club/ellazo/app/v1/last-unscored-purchase/{mobile}")
    suspend fun getLastUnscoredPurchase(
        @s("mobile") mobile: String
    ): LastUnScoredPurchaseResponse

    @f_2("club/ellazo/app/v1/satisfaction-item/{mobile}")
    suspend fun getSatisfactionItem(
        @s("mobile") mobile: String,
        @t_2("accessibleType") accessibleType: String
    ): SatisfactionResponse

    @o("club/ellazo/app/v1/dismiss/satisfaction-score")
    suspend fun cancellationRating(
        @a_2 cancellationRatingBody: CancellationRatingBody
    )

    @o("club/ellazo/app/v1/add/satisfaction-score")
    suspend fun doneSatisfactionScore(
        @a_2 satisfactionScoreBody: SatisfactionScoreBody
    )

}
