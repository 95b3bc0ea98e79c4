package com.norvivel.tara.data.loan

/**
 * Forwards by name to cancelLoanRegister, with the request identified by its numeric requestId.
 */
suspend fun LoanRepositoryImpl.cancelLoanRegisterContinuation(
    customerId: String,
    requestId: Long,
    token: String,
) = api.cancelLoanRegister(
    customerId = customerId,
    requestId = requestId,
    token = token
)
