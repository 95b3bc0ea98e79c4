package com.norvivel.tara.data.loan

import androidx.annotation.Keep

/** One repayment period of the certificate: its number, net and per-period amounts, due date and fee. */
@Keep
data class PeriodResponse(
    val number: Int? = null,
    val netAmount: Long? = null,
    val amountPerPeriod: Long? = null,
    val date: String? = null,
    val fee: Long? = null
)

/** An extra cost line of the certificate. */
@Keep
data class LoanCostDetail(val description: String? = null, val reference: String? = null, val amount: Long = 0)
