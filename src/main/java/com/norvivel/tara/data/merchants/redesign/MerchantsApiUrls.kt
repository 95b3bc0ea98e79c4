/*
 * Collects the merchant service endpoint paths as compile-time string constants for building HTTP
 * requests. Most are built from rootPath, so changing rootPath moves all of those at once. Paths
 * in braces are placeholders that the caller must fill with a real value before a request is sent.
 */
package com.norvivel.tara.data.merchants.redesign

class MerchantsApiUrls {
    companion object {
        /**
         * Relative paths with no leading slash, so each one is joined to a base address supplied
         * elsewhere.
         */
        const val rootPath = "merchant/api/v1"
        const val allAcceptors = "$rootPath/acceptor/allAcceptor"
        const val filteringAcceptors = "$rootPath/acceptor/allByAccountGroup"
        const val filteringByCityIdAcceptors = "$rootPath/acceptor/allByAccountGroupAndCityId"
        const val nearestMerchantList = "$rootPath/merchant/listNearestMerchant"
        /**
         * Built without rootPath because this endpoint sits under v2 rather than v1.
         */
        const val acceptorDetail = "merchant/api/v2/acceptor/detailAcceptor"
        const val allTag = "merchant/api/v2/tag/all"
        const val offlineMerchants = "$rootPath/acceptor/allOffline"
        const val merchantListByAcceptor = "$rootPath/merchant/listMerchantByAcceptor"
        /**
         * {acceptorId} is a placeholder to be replaced with the acceptor's id in the request path.
         */
        const val nearestMerchantListByAcceptor = "$rootPath/merchant/listNearestMerchantByAcceptor/{acceptorId}"
        const val allActiveStory = "$rootPath/story/allActiveStory"
        const val seenStory = "$rootPath/story/seenStory/{storyId}"
        const val onlineMerchants = "$rootPath/acceptor/allOnline"
        const val merchantSliders = "$rootPath/slider/slider-with-products"
        const val sliderProducts = "$rootPath/slider-product/search"
        /**
         * Built outside rootPath, with "banner" coming before the version segment, and
         * {banner-type} filled per request.
         */
        const val banners = "merchant/api/banner/v1/get-banner-by-banner-type/{banner-type}"
        const val tapsiFoodBusinessLines = "$rootPath/business-line/tapsi"
        const val acceptorDynamicContent = "$rootPath/contents/{providerType}/render"
        /**
         * This resolves to "merchant/api/v1/acceptor/v1/acceptor-main-page", which carries two
         * version segments.
         */
        const val acceptorMainPage = "$rootPath/acceptor/v1/acceptor-main-page"
        const val acceptorListing = "$rootPath/acceptor/v1/search"
        const val reportViolation = "$rootPath/violation-report/register"
        const val violationType = "$rootPath/violation-type"
        const val acceptorsDynamicBlocks = "$rootPath/app/blocks/active"
        /**
         * {id} is a placeholder for the shopping center's id.
         */
        const val shoppingCenterDetails = "$rootPath/shopping-centers/{id}/merchants"
        const val shoppingCenterList = "$rootPath/shopping-centers/list"
    }
}
