/*
 * Installment section state: either empty, or loaded with a non-null multi-pay response.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto

sealed interface InstallmentUiState {
    object Empty : InstallmentUiState
    data class Success(val data: BnplMultiPayResponseDto) : InstallmentUiState
}
