/*
 * Holds Persian-language unit labels for purchase quantities as compile-time string constants,
 * reached through the companion object with no instance needed.
 */
package com.norvivel.tara.appUtilities.util

class PurchaseDetailsUnit {
    companion object {
        const val METER = "متر"
        const val SQUARE_METERS = "متر مربع"
        const val PIECE = "قطعه"
        const val LITER = "لیتر"
        const val SET = "ست"
        const val NUMBER = "عدد"
        const val KG = "کیلوگرم"
        const val DEVICE = "دستگاه"
        const val HAND = "دست"
        const val PAIR = "جفت"
        const val BOX = "جعبه"
        const val PACK_PACK = "بسته"
    }
}
