/*
 * Relative endpoint paths for account sharing; each path carries an {account} segment that is
 * substituted per request.
 */
package com.norvivel.tara.data.creditSharing

class AccountShareApiUrls {
    companion object {
        const val addAccountUrl = "club/ellazo/v1/accounts/shares/add/{account}"
        const val accountsUrl = "club/ellazo/v1/accounts/shares/{account}"
        const val deleteAccountUrl = "club/ellazo/v1/accounts/shares/remove/{account}"
    }
}
