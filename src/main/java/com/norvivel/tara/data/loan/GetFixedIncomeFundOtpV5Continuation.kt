/*
 * Stores a LoanApi, three strings and a Long amount for a deferred sendOtpV6 call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetFixedIncomeFundOtpV5Continuation(
    private val api: LoanApi,
    private val first: String,
    private val amount: Long,
    private val second: String,
    private val third: String
) {
    /**
     * The amount goes second, matching its constructor position.
     */
    suspend operator fun invoke() = api.sendOtpV6(first, amount, second, third)
}
