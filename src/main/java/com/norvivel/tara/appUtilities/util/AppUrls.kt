/*
 * Holds fixed web addresses for terms, policy and information pages as compile-time constants, and
 * each one ends with a slash.
 */
package com.norvivel.tara.appUtilities.util

class AppUrls {
    companion object{
        const val LOAN_TERMS_AND_CONDITIONS_URL = "https://portal.example/credit-rule/"
        const val LICENSE_AGREEMENT_URL = "https://portal.example/tos/"
        const val SCORING_LICENSE_AGREEMENT_URL = "https://wallet.example/policy/"
        const val BNPL_MORE_INFO_URL = "https://wallet.example/bnpl/"
        const val CUSTOMER_CLUB_ROLE_URL = "https://wallet.example/tada/"
    }
}
