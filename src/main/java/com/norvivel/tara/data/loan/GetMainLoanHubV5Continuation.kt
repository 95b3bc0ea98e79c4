/*
 * Stores a LoanApi, one string and a Long amount for a deferred fillHubProcessStepV5 call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetMainLoanHubV5Continuation(
    private val api: LoanApi, private val first: String,
    private val amount: Long
) {
    suspend operator fun invoke() = api.fillHubProcessStepV5(first, amount)
}
