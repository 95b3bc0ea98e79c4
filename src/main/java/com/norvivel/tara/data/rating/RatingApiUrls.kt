/*
 * Relative endpoint paths for the rating service, kept as compile-time constants on the companion
 * object.
 */
package com.norvivel.tara.data.rating

class RatingApiUrls {
    companion object {
        /**
         * {mobile} is a path placeholder to be filled in per request.
         */
        const val lastUnscoredPurchaseUrl = "club/ellazo/app/v1/last-unscored-purchase/{mobile}"
        const val satisfactionItemUrl = "club/ellazo/app/v1/satisfaction-item/{mobile}"
        const val doneSatisfactionScoreUrl = "club/ellazo/app/v1/add/satisfaction-score"
        const val cancellationRatingUrl = "club/ellazo/app/v1/dismiss/satisfaction-score"
    }
}
