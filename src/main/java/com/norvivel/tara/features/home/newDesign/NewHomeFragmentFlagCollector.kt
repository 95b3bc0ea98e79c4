package com.norvivel.tara.features.home.newDesign

/**
 * Used by NewHomeFragment to collect the view model's intent-reset flag.
 */
class NewHomeFragmentFlagCollector(private val fragment: NewHomeFragment) {
    /**
     * Suspends while clearIntentData emits; each value is handed to the reset collector.
     */
    suspend fun collectIntentResets() {
        fragment.viewModel.clearIntentData.collect(NewHomeFragmentIntentResetCollector(fragment))
    }
}
