/*
 * Holds the relative path template for the paged cash-reward detail endpoint.
 */
package com.norvivel.tara.data.cashReward

class CashRewardApiUrls {

    companion object{
        /**
         * The braced segments are path placeholders for the page number and page size.
         */
        const val cashRewardDetails = "club/ellazo/v1/profit/detail/{page}/{page-size}"
    }
}
