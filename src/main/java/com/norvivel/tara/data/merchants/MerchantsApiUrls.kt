/*
 * Collects relative endpoint paths for merchant, banner, badge, story and branch requests as
 * compile-time constants. Most are built by string templates from a few shared roots. Braced
 * segments such as {groupCode} are placeholders that must be substituted before a path is
 * requested.
 */
package com.norvivel.tara.data.merchants

class MerchantsApiUrls {
    companion object {
        /**
         * The roots differ on purpose: rootPath uses plural merchants under v1, rootPathV1 uses
         * singular merchant, and rootPathV2 uses plural under v2.
         */
        const val rootPath = "club/ellazo/v1/merchants"
        const val rootPathV1 = "club/ellazo/v1/merchant"

        const val rootPathV2 = "club/ellazo/v2/merchants"

        const val apiRootPath = "club/ellazo/merchants/app/v1"
        /**
         * Here the template expands to
         * club/ellazo/merchants/app/v1/type/all/contracts/group/{groupCode}.
         */
        const val allMerchants = "$apiRootPath/type/all/contracts/group/{groupCode}"
        const val search = "$rootPath/info/{accountNumber}"
        const val searchOffline = "$rootPath/shop/contract/{contract}/group/{groupCode}/info"
        const val offlineMerchants = "$rootPath/shop/contracts/group/{groupCode}"
        const val offlineBrands = "$apiRootPath/type/shop/contracts/group/all"
        const val walletAbility = "$apiRootPath/brand/{contractId}/purchase/ability"
        const val brandInfo = "$apiRootPath/brand/{contractId}/info"

        /**
         * This path has a literal all where searchOnlineMerchants has a {contract} placeholder.
         * Otherwise the two paths share the same shape.
         */
        const val searchOnline = "$rootPath/website/contract/all/group/{groupCode}/info"
        const val searchOnlineMerchants = "$rootPath/website/contract/{contract}/group/{groupCode}/info"

        const val details = "$rootPath/{id}/detail/info"
        const val banners = "club/ellazo/v1/banner/all"
        const val bannerss = "club/ellazo/v1/config/scope/app-config/group/{group}/key/{key}/build/896"

        const val merchantsBadge = "$rootPath/new/list"
        const val newMerchantsBadge = "$apiRootPath/new/list"

        const val merchantsStories = "club/ellazo/app/story/v1/list"
        const val storyDetails = "club/ellazo/app/story/v1/item/list/{storyId}"
        const val searchNew = "$rootPathV2/info/{accountNumber}"
        /**
         * This path spells out the apiRootPath prefix literally instead of using the template, so
         * editing apiRootPath does not change it.
         */
        const val merchants =
            "club/ellazo/merchants/app/v1/type/{contractGroupType}/contract/{contract}/group/{groupCode}/info"

        const val near_branches = "$rootPathV1/location/near-branches"

    }

}
