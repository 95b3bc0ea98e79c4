/*
 * Holds two string constants whose values equal their own names.
 */
package com.norvivel.tara.appUtilities.util

class ActiveMerchantType {
    companion object {
        const val AMOUNT = "AMOUNT"
        const val VOUCHER = "VOUCHER"
    }
}
