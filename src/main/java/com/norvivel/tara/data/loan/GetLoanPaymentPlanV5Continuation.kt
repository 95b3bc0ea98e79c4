/*
 * Stores a LoanApi, two strings and a Long amount for one deferred getLoanPaymentPlanV5 call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetLoanPaymentPlanV5Continuation(
    private val api: LoanApi,
    private val first: String,
    private val amount: Long,
    private val second: String
) {
    suspend operator fun invoke() = api.getLoanPaymentPlanV5(first, amount, second)
}
