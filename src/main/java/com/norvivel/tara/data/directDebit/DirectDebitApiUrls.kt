/*
 * Holds two relative direct-debit permission endpoint paths, without a leading slash, as
 * compile-time constants.
 */
package com.norvivel.tara.data.directDebit

class DirectDebitApiUrls {
    companion object {
        const val permissionUrl = "club/ellazo/v1/direct-debit/permission"
        const val permissionDeleteUrl = "club/ellazo/v1/direct-debit/permission/revoke"
    }
}
