/*
 * Asks the loan repository for the current loan status using deep-link identifiers plus the stored
 * national code, then posts the result to loanHubCurrentStepResultSource: the status string on
 * success, or the literal "error" on failure.
 */
package com.norvivel.tara.features.home

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra

suspend fun HomeViewModel.deepLinkLoanStatusFetch(
    trackId: String?,
    ssoId: String?,
    referenceNumber: String?
) {
    val myNationalId = prefs.getString("nationalCode", "").orEmpty()

    // Null identifiers become empty strings, so the repository call is made even when the link
    // carries none of them.
    when (val result = loanRepository.getCurrentStatusLoan(
        trackId = trackId.orEmpty(),
        ssoId = ssoId.orEmpty(),
        nationalCode = myNationalId,
        referenceNumber = referenceNumber.orEmpty()
    )) {
        is ApiResponseWrapperExtra.Success -> {
            // A missing customerReportB2CV1 or status yields null, which is posted as is, so
            // observers must treat null apart from "error".
            val status = result.value.customerReportB2CV1?.status
            loanHubCurrentStepResultSource.postValue(
                status
            )
        }

        is ApiResponseWrapperExtra.Failure -> {
            loanHubCurrentStepResultSource.postValue(
                "error"
            )
        }
    }

}
