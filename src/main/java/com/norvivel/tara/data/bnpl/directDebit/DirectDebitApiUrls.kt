/*
 * Endpoint paths for the direct debit API, kept as compile-time constants relative to a base URL;
 * segments in braces, {bankCode} and {id}, are path placeholders to be filled per request.
 */
package com.norvivel.tara.data.bnpl.directDebit

class DirectDebitApiUrls {
    companion object {
        const val userCreditInfoUrl = "direct_debit/api/v1/getUserCreditInfo/{bankCode}"
        const val bankListUrl = "direct_debit/api/v1/getListBank"
        const val bankTokenUrl = "direct_debit/api/v1/getTokenBank/{bankCode}"
        const val tokenBankRedirect = "direct_debit/api/v1/getTokenBankRedirect"
        const val tokenListUrl = "direct_debit/api/v1/getActivePermissions"
        const val tokenByIdUrl = "direct_debit/api/v1/getActivePermissionById/{id}"

        const val removeAuthorizationUrl = "direct_debit/api/v1/removeAuthorization/{id}"
    }
}
