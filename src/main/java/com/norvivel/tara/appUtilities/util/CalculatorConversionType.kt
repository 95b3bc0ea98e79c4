/*
 * Two string constants, GOLD_TO_PRICE and PRICE_TO_GOLD, each valued as its name.
 */
package com.norvivel.tara.appUtilities.util

class CalculatorConversionType {
    companion object {
        const val GOLD_TO_PRICE = "GOLD_TO_PRICE"
        const val PRICE_TO_GOLD = "PRICE_TO_GOLD"
    }
}
