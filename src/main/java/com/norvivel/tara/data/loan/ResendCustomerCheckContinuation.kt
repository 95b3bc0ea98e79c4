package com.norvivel.tara.data.loan

/**
 * Delegates to the B2C resend call, passing every argument in order without transformation.
 */
suspend fun LoanRepositoryImpl.resendCustomerCheckContinuation(
    customerId: String,
    checkId: String,
    token: String,
    channel: String,
) = api.resendCustomerCheckB2C(customerId, checkId, token, channel)
