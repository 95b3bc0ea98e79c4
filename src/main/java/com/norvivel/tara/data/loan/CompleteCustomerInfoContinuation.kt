/*
 * Forwards the customer's first and last names and a multipart file part to
 * api.completeCustomerInfo.
 */
package com.norvivel.tara.data.loan

import okhttp3.MultipartBody

/**
 * All seven arguments pass through in declaration order, and the file part is not read here.
 */
suspend fun LoanRepositoryImpl.completeCustomerInfoContinuation(
    customerId: String, loanId: String, token: String, channel: String,
    firstName: String, lastName: String, file: MultipartBody.Part,
) = api.completeCustomerInfo(
    customerId, loanId, token, channel, firstName, lastName, file
)
