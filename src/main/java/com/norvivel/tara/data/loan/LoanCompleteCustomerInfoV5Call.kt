/*
 * Defers a loanCompleteCustomerInfoV5 call in the same way; this call takes a Long as its second
 * argument and the file part last.
 */
package com.norvivel.tara.data.loan

import okhttp3.MultipartBody

class LoanCompleteCustomerInfoV5Call(
    private val repository: LoanRepositoryImpl,
    private val first: String,
    private val second: Long,
    private val third: String,
    private val fourth: String,
    private val fifth: String,
    private val sixth: String,
    private val seventh: String,
    private val eighth: String,
    private val ninth: MultipartBody.Part
) : suspend () -> Any? {
    /**
     * Each invocation calls the api again with the same captured values, including the same part.
     */
    override suspend operator fun invoke(): Any? = repository.api.loanCompleteCustomerInfoV5(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth)
}
