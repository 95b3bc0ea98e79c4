/*
 * Stores a LoanApi and four strings for a deferred fillHubProcessStepB2CV4 call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetMainLoanHubContinuation(
    private val api: LoanApi,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    /**
     * The result type is whatever that API method returns.
     */
    suspend operator fun invoke() = api.fillHubProcessStepB2CV4(first, second, third, fourth)
}
