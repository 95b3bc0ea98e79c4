/*
 * Defers a registerCustomerInstallmentToPayB2C call with five captured strings; invoking the
 * object makes the call and returns its result.
 */
package com.norvivel.tara.data.loan

class PayLoanFeesCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerCustomerInstallmentToPayB2C(first, second, third, fourth, fifth)
}
