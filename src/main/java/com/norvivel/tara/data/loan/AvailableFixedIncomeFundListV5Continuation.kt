/*
 * Forwards a collateral inquiry, keyed by a numeric requestId, to api's version-5 endpoint.
 */
package com.norvivel.tara.data.loan

/**
 * Appends the fixed literal "Rayan" after the five caller arguments.
 */
suspend fun LoanRepositoryImpl.availableFixedIncomeFundListV5Continuation(
    customerId: String,
    requestId: Long,
    token: String,
    fromDate: Long,
    toDate: Long,
) = api.inquiryCollateralV5(
    customerId, requestId, token, fromDate, toDate,
    "Rayan"
)
