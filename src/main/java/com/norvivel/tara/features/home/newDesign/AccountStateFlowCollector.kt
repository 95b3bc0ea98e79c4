/*
 * Applies each HomeUiState emission to the home fragment. It hands the selected account to the
 * fragment first, then sets chat bot visibility, feeds the account card component, and hides
 * toolbar loading once installment data has settled, with all view writes going through the
 * nullable binding.
 */
package com.norvivel.tara.features.home.newDesign

import kotlinx.coroutines.flow.FlowCollector

class AccountStateFlowCollector(private val fragment: NewHomeFragment) :
    FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        val accountUiState = value
        fragment.shareInfosWithSharedViewModel(
            accountUiState.selectedAccount
        )
        if (accountUiState.homeData.showChatBot) {
            fragment.binding?.actionChatBot?.visibility = android.view.View.VISIBLE
        } else {
            fragment.binding?.actionChatBot?.visibility = android.view.View.GONE
        }
        fragment.binding?.accountCardComponent?.apply {
            isLoadingCardState(accountUiState.isLoadingCard)
            scrollToPosition(accountUiState.currentPosition)
            submitCards(accountUiState.cards)
            submitServices(accountUiState.currentSelectedServiceInfo)
            accountUiState.servicesCardState?.let { setCardState(it) }
        }
        // Only Success and Empty hide the loader, so a null installment state leaves it unchanged.
        accountUiState.installmentUiState?.let {
            when (it) {
                is InstallmentUiState.Success,
                InstallmentUiState.Empty,
                    -> {
                    fragment.binding?.toolbarAlarm?.hideLoading()
                }
            }
        }
    }
}
