package com.norvivel.tara.data.loan

/**
 * Forwards in order to cancelLoanRegister, with the request identified by its numeric requestId.
 */
suspend fun LoanRepositoryImpl.cancelLoanRegisterContinuation(
    customerId: String,
    requestId: Long,
    token: String,
) = api.cancelLoanRegister(
    customerId,
    requestId,
    token
)
