package com.norvivel.tara.features.cashIn

import com.norvivel.tara.data.config.ParamDto

/** The merchant's cash-in settings, taken from the stored params when the cash-in screen observes them. */
var START_DATE: String? = null
var END_DATE: String? = null
var PAYMENT_ID: String? = null
var PERCENT: String? = null

/** The least amount the cash-in screen lets the user pay. */
const val START_AMOUNT = 1L

/** The card number that marks a charge of the in-app merchant; its description is the user's phone. */
const val In_APP_MERCHANT = "In_APP_MERCHANT"

val List<ParamDto>.startDate get() = firstNotNullOfOrNull { it.startDate }
val List<ParamDto>.endDate get() = firstNotNullOfOrNull { it.endDate }
val List<ParamDto>.paymentId get() = firstNotNullOfOrNull { it.paymentId }
val List<ParamDto>.percent get() = firstNotNullOfOrNull { it.percent }
