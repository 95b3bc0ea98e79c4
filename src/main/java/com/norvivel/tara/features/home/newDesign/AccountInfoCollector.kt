/*
 * Receives account info emissions and drives the home screen from them. It picks a navigation
 * target by whether any accounts exist, refreshes the account cards, then either runs app-link
 * handling once or re-applies the current card position.
 */
package com.norvivel.tara.features.home.newDesign

import android.util.Log
import com.norvivel.tara.domain.model.AccountInfoWithAllServices
import kotlinx.coroutines.flow.FlowCollector

internal class AccountInfoCollector(
    private val model: NewHomeViewModel
) : FlowCollector<AccountInfoWithAllServices> {
    override suspend fun emit(value: AccountInfoWithAllServices) {
        Log.d("newHomeViewModel", "${value.accountInfo}")
        if (!value.accountInfo.isNullOrEmpty()) {
            model.sendNavigationEvent(HomeNavigation.NavigateToHelp)
            model.setState(model.currentState().copy(isLoading = false))
        } else model.sendNavigationEvent(HomeNavigation.NavigateToAbout)
        model.setState(model.currentState().updateAccountCards(value.accountInfo, value.allServices))
        // The flag is set before handleAppLinks runs, so later emissions skip it. An emission with
        // no accounts never uses up the one-time handling.
        if (!model.appLinksHandled && !value.accountInfo.isNullOrEmpty()) {
            model.appLinksHandled = true
            model.handleAppLinks()
        } else model.onUpdatePosition(model.currentState().currentPosition)
    }
}
