/*
 * Relative endpoint paths for profile, wallet, contract and credit requests, kept as compile-time
 * constants built from three root prefixes. Segments in braces such as {mobile} or {contractId}
 * are placeholders filled in for each request.
 */
package com.norvivel.tara.data.profile

class ProfileApiUrls {
    companion object {
        const val rootPath = "club/ellazo/v1/profile"

        const val rootPathV2 = "club/ellazo/profile/wallet/v1"
        const val rootPathV3 = "club/ellazo/profile/user/app/v3"

        const val saveUserUrl = "$rootPath/edit"
        const val getProfileUrl = "$rootPath/user/{mobile}/profile/info"
        const val getUserInfoUrl = "$rootPathV3/info/{mobile}"
        const val contractInfoUrl = "club/ellazo/user/contract/information/{contractId}"

        const val updateAccountsBalanceUrl = "$rootPathV2/balance/{mobile}"
        const val changeCardUrl = "$rootPath/user/{mobile}/account/{accountNumber}/isHidden"

        const val userLocationUrl = "club/ellazo/profile/user/app/location"
        const val creditInfo = "bnpl/api/v3/credit/creditInfo"

        /**
         * Same path as bnplUrl except for its first segment.
         */
        const val bnplSpecificUrl = "gandombnpl/api/v3/credit/request"
        const val bnplUrl = "bnpl/api/v3/credit/request"
    }
}
