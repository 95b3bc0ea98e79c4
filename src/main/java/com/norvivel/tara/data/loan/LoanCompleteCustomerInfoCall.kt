/*
 * Packages a loanCompleteCustomerInfo call, including a multipart file part, into a suspending
 * no-argument function that makes the call when invoked.
 */
package com.norvivel.tara.data.loan

import okhttp3.MultipartBody

/**
 * Holds nine strings and the file part until invoked.
 */
class LoanCompleteCustomerInfoCall(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String,
    private val sixth: String,
    private val seventh: String,
    private val eighth: String,
    private val ninth: String,
    private val tenth: MultipartBody.Part
) : suspend () -> Any? {
    /**
     * Forwards the fields by position, so the constructor order must match the api method's
     * parameter order; the result comes back untyped as Any?.
     */
    override suspend operator fun invoke(): Any? = repository.api.loanCompleteCustomerInfo(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth)
}
