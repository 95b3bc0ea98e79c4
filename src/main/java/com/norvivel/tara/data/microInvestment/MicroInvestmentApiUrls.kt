/*
 * Gathers the relative endpoint paths of the micro-investing feature as compile-time constants,
 * kept in a companion object so they are used without an instance. Most paths are built by putting
 * rootPath in front. Others sit under kyc/api/v1 or club/ and do not change when rootPath changes.
 * Segments in braces are placeholders that the caller fills in before a request.
 */
package com.norvivel.tara.data.microInvestment

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class MicroInvestmentApiUrls {

    companion object {
        // Base path
        const val rootPath = "micro-investing/api/v1"
        const val kycRootPath = "kyc/api/v1"

        /**
         * No path has a leading slash or a host, so each one is relative to a base address
         * supplied outside this class.
         */
        const val allProviders = "$rootPath/provider/allWithGoldPrice"
        /**
         * Example: microInvestmentUser becomes micro-investing/api/v1/users/get/{profileId}, and
         * {profileId} stays literal until it is substituted.
         */
        const val microInvestmentUser = "$rootPath/users/get/{profileId}"
        const val providerRealTimePrice = "$rootPath/price/get/{providerId}"
        const val providerPriceByDate = "$rootPath/price/get/all/{providerId}"
        /**
         * The order of placeholders differs between paths. walletList, getAssets,
         * getUserAssetsInProvider and deliveryAssets put {profileId} first, while recentOrders and
         * requestsHistory put {providerId} first, so each value must go to the placeholder of the
         * same name.
         */
        const val walletList = "$rootPath/buy/get/wallet/{profileId}/{providerId}"
        const val recentOrders = "$rootPath/orders/user/{providerId}/{profileId}"
        const val getAssets = "$rootPath/sell/get/asset/{profileId}/{providerId}"
        const val getUserAssetsInProvider = "$rootPath/assets/provider/{profileId}/{providerId}"
        const val getTermAndConditions = "$rootPath/term/isApproved/{profileId}"
        const val faqQuestions = "$rootPath/faq/questions"
        const val getOrder = "$rootPath/orders/get/{orderId}"
        const val deliveryTimes = "$rootPath/delivery/get/times/{providerId}"
        const val deliveryGolds = "$rootPath/delivery/get/golds/{providerId}"
        const val deliveryAssets = "$rootPath/delivery/get/asset/{profileId}/{providerId}"
        const val requestsHistory = "$rootPath/delivery/get/history/{providerId}/{profileId}"
        const val deliveryInit = "$rootPath/delivery/init"
        const val deliveryCalculator = "$rootPath/delivery/calculator"
        const val cancelDelivery = "$rootPath/delivery/cancel/{deliveryRequestId}"
        const val completeDelivery = "$rootPath/delivery/complete"
        const val purchaseDetail = "$rootPath/buy/detail/{orderId}"
        const val getUserAllAssets = "$rootPath/assets/{profileId}"
        const val orderDetails = "$rootPath/orders/detail/{orderId}"
        /**
         * This path and addMicroInvestmentKycInfo write out the kyc/api/v1 prefix as a literal
         * instead of using rootPath.
         */
        const val getMicroInvestmentKycStatus = "kyc/api/v1/citizen-profile/status"
        const val goldRequestTerms =
            "$rootPath/term/isApprovedOrGetGeneral/{profileId}/{providerId}/{general}"

        const val microInvestmentAddUser = "$rootPath/users/add"
        const val registerOrder = "$rootPath/buy/register"
        const val addMicroInvestmentKycInfo = "kyc/api/v1/citizen-profile/info"
        const val approveTermAndConditions = "$rootPath/term/add/{userId}/{termId}"

        /**
         * The club paths share no prefix with rootPath, so a change to rootPath leaves them
         * unchanged.
         */
        const val microInvestingConfigUrl =
            "club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}"
        const val cashIn = "club/api/v1/cashIn/ipg/account"
        const val getMicroInvestingWallets = "club/ellazo/limited/profile/user/app/info"

        const val initOrder = "$rootPath/buy/init"
        const val completePurchase = "$rootPath/buy/complete/{orderId}"
        const val recalculate = "$rootPath/buy/recalculate/{orderId}"
        const val sellCalculator = "$rootPath/sell/calculator"
        const val sellRecalculate = "$rootPath/sell/recalculate/{orderId}"
        const val initSellOrder = "$rootPath/sell/init"
        const val completeSell = "$rootPath/sell/complete/{orderId}"
        const val purchaseCalculator = "$rootPath/buy/calculator"
    }
}
