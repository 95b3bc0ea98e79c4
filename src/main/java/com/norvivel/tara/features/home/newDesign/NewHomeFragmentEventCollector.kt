package com.norvivel.tara.features.home.newDesign

/**
 * Used by NewHomeFragment to collect its view model's navigation events.
 */
class NewHomeFragmentEventCollector(private val fragment: NewHomeFragment) {
    /**
     * Suspends for as long as navigationState keeps emitting; each event goes to
     * NavigationEventCollector.
     */
    suspend fun collectNavigationEvents() {
        fragment.viewModel.navigationState.collect(NavigationEventCollector(fragment))
    }
}
