/*
 * Immutable screen state for the listing. hasMore defaults to true so LoadMore is allowed before
 * any page has reported its size.
 */
package com.norvivel.tara.features.acceptors.plp

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import mvi.UiState

data class ProductListingUiState(
    val title: String = "",
    val products: List<ProductCardUiModel> = emptyList(),
    val isInitialLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = true
) : UiState
