/*
 * Which view the discount sheet shows: the barcode, a not-activated notice, or no internet.
 */
package com.norvivel.tara.features.accountBarcode

enum class DiscountSheetScreen { BARCODE, NOT_DISCOUNT_ACTIVATED, NO_INTERNET }
