/*
 * Forwards file type and name, keyed by a numeric requestId, to api.uploadFileStep2V5.
 */
package com.norvivel.tara.data.loan

/**
 * Unlike uploadFileStep2Continuation, this takes no fileContent; the six arguments pass through in
 * order.
 */
suspend fun LoanRepositoryImpl.uploadFileStep2V5Continuation(
    customerId: String, requestId: Long, token: String,
    channel: String, fileType: String, fileName: String
) = api.uploadFileStep2V5(
    customerId,
    requestId,
    token,
    channel,
    fileType,
    fileName
)
