/*
 * Replaces the value of the home UI state flow with the given state.
 */
package com.norvivel.tara.features.home.newDesign

internal suspend fun NewHomeViewModel.updateHomeUiState(state: HomeUiState) {
    _homeUiState.value = state
}
