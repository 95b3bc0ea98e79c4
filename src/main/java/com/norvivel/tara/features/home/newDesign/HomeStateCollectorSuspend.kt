package com.norvivel.tara.features.home.newDesign

class HomeStateCollectorSuspend(private val fragment: NewHomeFragment) {
    /**
     * Suspends until accountFlow completes or the calling coroutine is cancelled.
     */
    suspend fun collectAccountState() {
        fragment.viewModel.accountFlow.collect(AccountStateFlowCollector(fragment))
    }
}
