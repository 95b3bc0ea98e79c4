/*
 * Stores a LoanApi and four strings for a deferred sendOtpV3 call.
 */
package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

class GetFixedIncomeFundOtpContinuation(
    private val api: LoanApi,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    /**
     * Calls the API again on every invoke; nothing is cached.
     */
    suspend operator fun invoke() = api.sendOtpV3(first, second, third, fourth)
}
