package com.norvivel.tara.data.loan

/**
 * Forwards all four arguments in order, unchanged; the result is whatever the api call returns.
 */
suspend fun LoanRepositoryImpl.registerTrackingCodeV5Continuation(
    trackingCode: String,
    requestId: Long,
    customerNumber: String,
    userId: String,
) = api.registerTrackingCodeV5(
    trackingCode,
    requestId,
    customerNumber,
    userId,
)
