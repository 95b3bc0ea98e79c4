/*
 * Collects the view model's dynamic home state with a HomeDynamicStateCollector.
 */
package com.norvivel.tara.features.home.newDesign

internal suspend fun NewHomeFragment.observeNavigationEvents() {
    viewModel.dynamicHomeInfoUiState.collect(HomeDynamicStateCollector(fragment = this))
}
