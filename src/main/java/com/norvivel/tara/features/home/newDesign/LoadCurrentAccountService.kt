/*
 * Runs the service lookup for the current account card with the configured services, handing each
 * emission to a UseCaseResultCollector bound to this view model.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.profile.AccountDto

internal suspend fun NewHomeViewModel.loadCurrentAccountService(currentAccountCard: AccountDto) {
    onCurrentAccountServiceChangedUseCase(
        currentAccountCard,
        currentState().allConfigServices
    ).collect(UseCaseResultCollector(this))
}
