/*
 * Eleven string constants in lower camel case. Values are case-sensitive, so LOAN here (loan)
 * differs from App.LOAN (Loan), and TOP_UP (topUp) differs from App.TopUp (TOPUP).
 */
package com.norvivel.tara.appUtilities.util

class CategoryService {
    companion object {
        const val BILLS = "bills"
        const val MICRO_FINANCE = "microFinance"
        const val PENSION_FUND = "pensionFund"
        const val CHARITY = "charity"
        const val KINDNESS = "kindness"
        const val ASSET_GUARANTEE = "assetGuarantee"
        const val GIFT_CARD = "giftCard"
        const val GIFT_ACTIVATION = "giftActivation"
        const val TOP_UP = "topUp"
        const val DYNAMIC = "dynamic"
        const val LOAN = "loan"
    }
}
