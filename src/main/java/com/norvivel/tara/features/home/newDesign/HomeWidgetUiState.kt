/*
 * Home widget state: loading, empty or loaded, and a loaded widget may still be null.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.domain.model.HomeWidget

sealed class HomeWidgetUiState {
    object Loading : HomeWidgetUiState()
    object Empty : HomeWidgetUiState()
    data class Success(val data: HomeWidget?) : HomeWidgetUiState()
}
