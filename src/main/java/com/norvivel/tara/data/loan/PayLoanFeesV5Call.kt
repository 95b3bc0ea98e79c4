/*
 * Defers a payLoanFeesV5 call; on invocation the Long second argument and the three strings are
 * forwarded in order.
 */
package com.norvivel.tara.data.loan

class PayLoanFeesV5Call(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: Long,
    private val third: String,
    private val fourth: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.payLoanFeesV5(first, second, third, fourth)
}
