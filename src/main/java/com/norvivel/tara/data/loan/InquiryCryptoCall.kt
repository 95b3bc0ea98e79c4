/*
 * Defers an inquiryCryptoV4 call by implementing a suspending no-argument function: the
 * constructor captures the arguments, and each invocation forwards them in order.
 */
package com.norvivel.tara.data.loan

class InquiryCryptoCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: Long
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.api.inquiryCryptoV4(first, second, third, fourth, fifth)
}
