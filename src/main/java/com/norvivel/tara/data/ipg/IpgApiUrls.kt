/*
 * Collects endpoint path constants as compile-time strings on a companion object. levelConfigUrl
 * carries {group}, {key} and {build} placeholders, while the others are fixed paths.
 */
package com.norvivel.tara.data.ipg

class IpgApiUrls {
    companion object {
        const val purchaseUrl = "club/api/v1/cashIn/ipg/mobile/account"

        const val paymentStatusUrl = "club/api/v1/cashIn/ipg/status"

        const val mpgVerifyUrl = "club/api/v1/cashIn/mpg/verify"

        const val levelConfigUrl =
            "club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}"

        const val cashInLevel = "kyc/api/v1/user-profile/individual/level"

        const val cashInShahkar = "kyc/api/v1/user-profile/individual/shahkar"
    }
}
