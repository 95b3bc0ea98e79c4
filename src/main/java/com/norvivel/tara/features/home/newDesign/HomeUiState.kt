/*
 * Immutable state for the home screen. Every update method returns a modified copy and leaves the
 * receiver unchanged, so callers must keep the returned value. `currentPosition` indexes into
 * `cards` and decides `selectedAccount`. `updateAccountCards` keeps the old position when a new
 * card list arrives, while `updateSelectedAccount` moves it.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.EssentialHomeScreenData

data class HomeUiState(
    val isLoading: Boolean = false,
    val cards: List<AccountDto> = emptyList(),
    val currentPosition: Int = 0,
    val selectedAccount: AccountDto? = null,
    val currentSelectedServiceInfo: List<UserInfoService>? = null,
    val allConfigServices: List<UserInfoService> = emptyList(),
    val isCurrentCardChanged: Boolean = false,
    val servicesCardState: AccountServicesCardState? = null,
    val homeData: EssentialHomeScreenData = EssentialHomeScreenData(),
    val installmentUiState: InstallmentUiState? = null,
    val isLoadingCard: Boolean = false,
    val creditInfoDto: CreditInfoDto? = null
) {

    fun getCurrentIndexByAccountNumber(accNumber: String): Int {
        // `find` yields the first matching card or null, and `indexOf` then gives that card's
        // index, or -1 when no account number matches.
        return cards.indexOf(cards.find { accNumber == it.accountNumber })
    }

    fun updateAccountCards(inputCards : List<AccountDto>?,newAllService:  List<UserInfoService>): HomeUiState {
        // The old position is reused, so a shorter list leaves no selection: position 3 with two
        // new cards gives null. A null input list gives an empty list and a null selection.
        val newSelectedAccount = inputCards?.getOrNull(currentPosition)
        return this.copy(
            cards =  inputCards ?: listOf(),
            selectedAccount = newSelectedAccount,
            allConfigServices = newAllService
        )
    }

    fun updateSelectedAccount(position: Int): HomeUiState {
        // -1 means keep the current position and re-read the selection from the current cards. Any
        // other out-of-range position is stored as given, with a null selection.
        val newPosition = if (position == -1) {
            currentPosition
        } else
            position

        val newSelectedAccount = cards.getOrNull(newPosition)
        return this.copy(
            currentPosition = newPosition,
            selectedAccount = newSelectedAccount
        )
    }

    /**
     * Replaces the service list and card state together and leaves the selected account as it is.
     */
    fun updateSelectedCardServiceInfo(services: List<UserInfoService>, cardState: AccountServicesCardState): HomeUiState {
        return this.copy(
            currentSelectedServiceInfo  = services,
            servicesCardState = cardState
        )
    }

}
