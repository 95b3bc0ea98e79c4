/*
 * Loads the loan card's services for an account, passing one B2C flag both to the use case and to
 * the collector that decides whether failures are reported.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.profile.AccountDto

internal suspend fun NewHomeViewModel.loadMellatLoanCard(currentAccountCard: AccountDto) {
    // A null anywhere in this chain makes the comparison false, so the account is treated as
    // non-B2C.
    val isB2C = currentAccountCard.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade == "B2C"
    onMellatLoanCardChangedUseCase(currentAccountCard, currentState().allConfigServices, isB2C)
        .collect(
            UseCaseExtraResultCollector(
                model = this,
                isB2c = isB2C
            )
        )
}
