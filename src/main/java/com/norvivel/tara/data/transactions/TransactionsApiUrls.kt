/*
 * Relative endpoint paths for purchase reports and IPG acceptance, built on v1 to v3 roots. The
 * {mobile} segment in the V2 and V3 report paths is a path placeholder.
 */
package com.norvivel.tara.data.transactions

class TransactionsApiUrls {
    companion object {
        const val rootPath = "club/ellazo/v1/user/purchase"
        const val rootPathV2 = "club/ellazo/v2/user/purchase"
        const val rootPathV3 = "club/ellazo/v3/user/purchase"

        const val searchTransactions = "$rootPath/report"
        const val searchTransactionsV2 = "$rootPathV2/report/{mobile}"
        const val searchTransactionsV3 = "$rootPathV3/report/{mobile}"

        /**
         * Both IPG accept and reject use the v1 root.
         */
        const val confirmTransaction = "$rootPath/ipg/accept"
        const val disConfirmTransaction = "$rootPath/ipg/reject"
    }
}
