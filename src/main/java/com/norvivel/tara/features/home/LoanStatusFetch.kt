/*
 * Fetches the current loan status for the stored national code and the given identifiers, then
 * posts either the returned status or the literal "error" to loanHubCurrentStepResultSource.
 */
package com.norvivel.tara.features.home

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra

suspend fun HomeViewModel.loanStatusFetch(
    trackId: String?,
    ssoId: String?,
    referenceNumber: String?
) {
    // orEmpty turns a null read into an empty string.
    val myNationalId = prefs.getString("nationalCode", "").orEmpty()

    when (val result = loanRepository.getCurrentStatusLoan(
        trackId = trackId.orEmpty(),
        ssoId = ssoId.orEmpty(),
        nationalCode = myNationalId,
        referenceNumber = referenceNumber.orEmpty()
    )) {
        is ApiResponseWrapperExtra.Success -> {
            // Null is posted when the report or its status is absent.
            val status = result.value.customerReportB2CV1?.status
            loanHubCurrentStepResultSource.postValue(
                status
            )
        }

        is ApiResponseWrapperExtra.Failure -> {
            // The failure is passed to postFailureExtra before "error" is posted.
            result.postFailureExtra()
            loanHubCurrentStepResultSource.postValue(
                "error"
            )
        }
    }

}
