/*
 * Defines discount endpoint paths as compile-time string constants in a companion object, most of
 * them built on one shared root prefix.
 */
package com.norvivel.tara.data.discount

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DiscountApiUrls {
    companion object {
        /**
         * Every path from discountCodesCount through discountFaq starts with this prefix, so
         * editing it shifts all of them.
         */
        const val rootPath = "discount/api"
        const val rootPathClub = "club/ellazo"

        const val discountCodesCount = "$rootPath/v1/discountCode/assigned/count"
        const val allDiscountCodes = "$rootPath/v1/discountCode/assigned/codes"
        /**
         * Extends the allDiscountCodes path with one extra braced segment.
         */
        const val allAssignedDiscountCodes =
            "$rootPath/v1/discountCode/assigned/codes/{active-code}"
        const val disableReservedDiscount = "$rootPath/v1/reserve/disable/{reserveId}"
        const val enableDiscountCode = "$rootPath/v1/reserve/enable/{discount-id}/{source-id}"
        const val addDiscountCode = "$rootPath/v1/reserve/add/{code}"
        const val validateDiscountCode = "$rootPath/v1/reserve/validate/{code}"
        const val enabledDiscountInPurchase = "$rootPath/v1/discountCode/{accountNumber}"
        /**
         * Differs from discountFaq only in its final fixed segment.
         */
        const val discountOnboarding = "$rootPath/v1/guide-item/all/ONBOARDING"
        const val discountFaq = "$rootPath/v1/guide-item/all/FAQ"
    }
}
