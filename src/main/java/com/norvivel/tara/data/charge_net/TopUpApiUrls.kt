/*
 * Holds relative endpoint paths for the charge services, each starting with the rootPath prefix.
 * Braced segments such as {reserveNumber} are path placeholders to be replaced with real values
 * before a request is sent.
 */
package com.norvivel.tara.data.charge_net

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class TopUpApiUrls() {

    companion object {

        const val rootPath: String = "charge/api/v1"

        const val historyUrl: String = "charge/api/v1/history"

        /**
         * This path and the top-up path below share the {reserveNumber} placeholder and differ
         * only in the package or topup segment before it.
         */
        const val invisiblePackageHistoryUrl: String =
            "charge/api/v1/history/invisible/package/{reserveNumber}"

        const val invisibleTopUpHistoryUrl: String =
            "charge/api/v1/history/invisible/topup/{reserveNumber}"

        const val initialUrl: String = "charge/api/v1/initial"

        const val packagePurchaseUrl: String = "charge/api/v1/package/purchase"

        const val packageCheckUrl: String = "charge/api/v1/package/check"

        /**
         * Three placeholders are filled in this order: mobile number, operator type id, then SIM
         * card type id.
         */
        const val packageListUrl: String =
            "charge/api/v1/package/getList/{mobileNumber}/{operatorTypeId}/{packageSimCardTypeId}"

        const val topUpPurchaseUrl: String = "charge/api/v1/topup/purchase"

        const val topUpCheckUrl: String = "charge/api/v1/topup/check"
    }
}
