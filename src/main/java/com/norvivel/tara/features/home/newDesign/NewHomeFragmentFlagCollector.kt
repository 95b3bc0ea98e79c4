package com.norvivel.tara.features.home.newDesign

/**
 * Used by NewHomeFragment to collect the view model's intent-reset flag.
 */
class NewHomeFragmentFlagCollector(private val fragment: NewHomeFragment) {
    /**
     * Suspends while resetAppLink emits; each value is handed to the reset collector.
     */
    suspend fun collectIntentResets() {
        fragment.viewModel.resetAppLink.collect(NewHomeFragmentIntentResetCollector(fragment))
    }
}
