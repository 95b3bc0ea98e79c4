/*
 * Wraps an inquiryCryptoV5 call as a suspending no-argument function, so callers can run it later
 * without knowing its arguments.
 */
package com.norvivel.tara.data.loan

class InquiryCryptoV5Call(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: Long,
    private val third: String,
    private val fourth: Long
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.api.inquiryCryptoV5(first, second, third, fourth)
}
