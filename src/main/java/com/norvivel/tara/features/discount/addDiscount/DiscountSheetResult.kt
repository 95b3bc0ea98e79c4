package com.norvivel.tara.features.discount.addDiscount

const val DISCOUNT_SHEET_KEY = "discountSheetKey"
const val DISCOUNT_TYPE = "discountType"
const val DISCOUNT_AMOUNT = "discountAmount"

fun isTextValid(code: String) = code.isNotBlank()
