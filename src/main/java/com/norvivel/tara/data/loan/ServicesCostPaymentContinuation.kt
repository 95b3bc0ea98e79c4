package com.norvivel.tara.data.loan

/**
 * Delegates to customerFinalPaymentB2C, passing every argument in order without transformation.
 */
suspend fun LoanRepositoryImpl.servicesCostPaymentContinuation(
    customerId: String,
    loanId: String,
    token: String,
    channel: String,
) = api.customerFinalPaymentB2C(
    customerId,
    loanId,
    token,
    channel
)
