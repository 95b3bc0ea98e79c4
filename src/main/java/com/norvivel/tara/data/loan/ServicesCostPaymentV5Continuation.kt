/*
 * Forwards a services-cost payment, keyed by a numeric requestId, to api.servicesCostPaymentV5 and
 * returns its result.
 */
package com.norvivel.tara.data.loan

suspend fun LoanRepositoryImpl.servicesCostPaymentV5Continuation(
    customerId: String,
    requestId: Long,
    token: String,
) = api.servicesCostPaymentV5(
    customerId,
    requestId,
    token
)
