/*
 * Passes customerId and requestId unchanged to api.chooseDeliverCheckV5 and returns its result.
 */
package com.norvivel.tara.data.loan

suspend fun LoanRepositoryImpl.chooseDeliverCheckV5Continuation(
    customerId: String,
    requestId: Long,
) =
    api.chooseDeliverCheckV5(customerId, requestId)
