/*
 * Immutable snapshot rendered by the listing screen; hasMore starts true so the first load-more is
 * allowed before any page is known.
 */
package com.norvivel.tara.features.acceptors.mlp

import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import mvi.UiState

data class MerchantListingUiState(
    val title: String = "",
    val merchants: List<MerchantCardUiModel> = emptyList(),
    val isInitialLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = true
) : UiState
