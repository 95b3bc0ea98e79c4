/*
 * Implements RatingRepository with four suspend methods, each forwarding to one api method inside
 * the inherited call helper on the injected dispatcher. The api result comes back typed as an
 * ApiResponseWrapper.
 */
package com.norvivel.tara.data.rating

import club.ellazo.DraveNix
import club.ellazo.RatingRepository

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RatingRepositoryImpl(
    private val api: DraveNix,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), RatingRepository {
    override suspend fun lastUnScoredPurchase(): ApiResponseWrapper<LastUnScoredPurchaseResponse> =
        call(dispatcher) {
            // The {mobile} path segment is always sent as "0" here
            api.getLastUnscoredPurchase(mobile = "0")
        }

    override suspend fun getSatisfactionItem(
        mobile: String,
        accessibleType: String
    ): ApiResponseWrapper<SatisfactionResponse> = call(dispatcher) {
        // Both arguments go to the api as given, with no checks here.
        api.getSatisfactionItem(mobile, accessibleType)
    }

    /**
     * The wrapper carries Unit, so callers get no response data back.
     */
    override suspend fun doneSatisfactionScore(body: SatisfactionScoreBody): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            api.doneSatisfactionScore(body)
        }

    override suspend fun cancellationRating(body: CancellationRatingBody): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            // The body goes through as given, even when its referenceNumber is null.
            api.cancellationRating(body)
        }
}
