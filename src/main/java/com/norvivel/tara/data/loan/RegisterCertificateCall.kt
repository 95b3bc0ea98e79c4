/*
 * Captures four strings for registerCertificateB2C and makes that call only when the object is
 * invoked as a suspending function.
 */
package com.norvivel.tara.data.loan

class RegisterCertificateCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerCertificateB2C(first, second, third, fourth)
}
