/*
 * Three distinct compile-time string constants, held in a companion object so callers need no
 * instance.
 */
package com.norvivel.tara.appUtilities.util

class RetrofitType {
    companion object {
        const val MOCK = "RETROFIT_MOCK"
        const val AUTHENTICATED = "RETROFIT_AUTHENTICATED"
        const val REFRESH_TOKEN_API = "REFRESH_TOKEN_API"
    }
}
