/*
 * Defers a registerCustomerInquiryB2C call with four captured strings; because invoke returns
 * Any?, callers get the result untyped.
 */
package com.norvivel.tara.data.loan

class RegisterCustomerInquiryCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerCustomerInquiryB2C(first, second, third, fourth)
}
