/*
 * Forwards a collateral inquiry to api's version-3 endpoint as a suspending LoanRepositoryImpl
 * extension.
 */
package com.norvivel.tara.data.loan

/**
 * Passes the six caller arguments in order, then the fixed literal "Rayan" as a seventh.
 */
suspend fun LoanRepositoryImpl.availableFixedIncomeFundListContinuation(
    customerId: String,
    token: String,
    channel: String,
    loanId: String,
    fromDate: Long,
    toDate: Long,
) = api.inquiryCollateralV3(
    customerId, token, channel, loanId, fromDate, toDate,
    "Rayan"
)
