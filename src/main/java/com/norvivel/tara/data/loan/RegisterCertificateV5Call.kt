/*
 * Holds the three arguments of registerCertificateV5 and forwards them unchanged each time the
 * object is invoked.
 */
package com.norvivel.tara.data.loan

class RegisterCertificateV5Call(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: Long,
    private val third: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerCertificateV5(first, second, third)
}
