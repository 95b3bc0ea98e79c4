/*
 * Stores a LoanApi and four strings for a deferred getLoanPlanPolicyB2C call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetLoanPaymentPlanContinuation(
    private val api: LoanApi,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    /**
     * Passes the fields in constructor order on each invoke.
     */
    suspend operator fun invoke() = api.getLoanPlanPolicyB2C(first, second, third, fourth)
}
