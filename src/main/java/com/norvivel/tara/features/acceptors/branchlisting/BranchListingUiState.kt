/*
 * Holds what the branch listing screen shows: the title, the loaded branches, and flags for the
 * first load, loading more, errors and whether more pages exist.
 */
package com.norvivel.tara.features.acceptors.branchlisting

import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import mvi.UiState

data class BranchListingUiState(
    val title: String = "",
    val branches: List<NearestMerchantCardUiModel> = emptyList(),
    val isInitialLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = true
) : UiState
