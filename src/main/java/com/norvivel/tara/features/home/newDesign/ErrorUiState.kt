/*
 * A sealed error state whose single case is a lost connection.
 */
package com.norvivel.tara.features.home.newDesign

sealed interface ErrorUiState {
    object NoInternet : ErrorUiState
}
