/*
 * Load result of the best-acceptors section; Success may carry a null section.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.merchants.redesign.AcceptorSection

sealed class BestAcceptorUiState {
    object LoadingState : BestAcceptorUiState()
    object ErrorState : BestAcceptorUiState()
    data class Success(val data: AcceptorSection?) : BestAcceptorUiState()
}
