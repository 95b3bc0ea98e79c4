/*
 * Defers a registerCustomerInquiryV6 call, passing a string, a Long and a string in that order
 * when invoked.
 */
package com.norvivel.tara.data.loan

class RegisterCustomerInquiryV6Call(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: Long,
    private val third: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerCustomerInquiryV6(first, second, third)
}
