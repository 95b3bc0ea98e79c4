package com.norvivel.tara.features.home.newDesign

class HomeStateCollectorSuspend(private val fragment: NewHomeFragment) {
    /**
     * Suspends until homeUiState completes or the calling coroutine is cancelled.
     */
    suspend fun collectAccountState() {
        fragment.viewModel.homeUiState.collect(AccountStateFlowCollector(fragment))
    }
}
