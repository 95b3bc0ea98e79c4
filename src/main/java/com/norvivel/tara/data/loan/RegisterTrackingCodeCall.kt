/*
 * Stores five strings for registerTrackingCode and makes that call on invocation, returning
 * whatever the api method returns as Any?.
 */
package com.norvivel.tara.data.loan

class RegisterTrackingCodeCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.api.registerTrackingCode(first, second, third, fourth, fifth)
}
