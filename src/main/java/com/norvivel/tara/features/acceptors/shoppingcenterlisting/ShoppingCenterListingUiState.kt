/*
 * Holds the listing screen's state: the title, the cards loaded so far, separate flags for
 * first-page and next-page loading, an optional error text, and the paging position.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import mvi.UiState

data class ShoppingCenterListingUiState(
    val title: String = "",
    val items: List<ShoppingCenterCardUiModel> = emptyList(),
    val isInitialLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null,
    val hasMore: Boolean = true,
    val currentPage: Int = 0,
) : UiState
