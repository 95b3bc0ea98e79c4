/*
 * Holds the relative endpoint path for an account's turnover list, with an {accountNumber}
 * placeholder.
 */
package com.norvivel.tara.data.turnover

class TurnoverApiUrls {
    companion object {
        const val turnoversUrl = "club/ellazo/v1/profile/wallet/account/{accountNumber}/turnover"
    }
}
