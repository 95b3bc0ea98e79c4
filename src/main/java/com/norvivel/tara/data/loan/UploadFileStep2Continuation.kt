/*
 * Forwards a file upload, with the file's content carried as a String, to api.uploadFileStep2.
 */
package com.norvivel.tara.data.loan

/**
 * All seven arguments pass through in declaration order without transformation.
 */
suspend fun LoanRepositoryImpl.uploadFileStep2Continuation(
    customerId: String, loanId: String, token: String,
    channel: String, fileType: String, fileName: String, fileContent: String
) = api.uploadFileStep2(
    customerId,
    loanId,
    token,
    channel,
    fileType,
    fileName,
    fileContent
)
