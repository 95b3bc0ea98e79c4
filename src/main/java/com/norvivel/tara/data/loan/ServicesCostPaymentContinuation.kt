package com.norvivel.tara.data.loan

/**
 * Delegates to customerFinalPaymentB2C, passing every argument by name without transformation.
 */
suspend fun LoanRepositoryImpl.servicesCostPaymentContinuation(
    customerId: String,
    loanId: String,
    token: String,
    channel: String,
) = api.customerFinalPaymentB2C(
    customerId = customerId,
    loanId = loanId,
    token = token,
    channel = channel
)
