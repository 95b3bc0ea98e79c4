/*
 * Declares the rating operations as Kotlin suspend functions seen from Java. Each takes a
 * Continuation as its last parameter and returns Object, which is either the ApiResponseWrapper
 * result or the coroutine suspension marker.
 */
package club.ellazo;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.rating.CancellationRatingBody;
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse;
import com.norvivel.tara.data.rating.SatisfactionResponse;
import com.norvivel.tara.data.rating.SatisfactionScoreBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RatingRepository {

    Object getSatisfactionItem(
            String activity, String display,
            Continuation<? super ApiResponseWrapper<SatisfactionResponse>> continuation
    );

    /**
     * Calls that return no data resolve to an ApiResponseWrapper of Unit.
     */
    Object doneSatisfactionScore(
            SatisfactionScoreBody body,
            Continuation<? super ApiResponseWrapper<Unit>> continuation
    );

    Object lastUnScoredPurchase(
            Continuation<? super ApiResponseWrapper<LastUnScoredPurchaseResponse>> continuation
    );

    Object cancellationRating(
            CancellationRatingBody body,
            Continuation<? super ApiResponseWrapper<Unit>> continuation
    );

}
