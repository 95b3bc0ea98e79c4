/*
 * Immutable screen state for the acceptor list. It holds loading and error flags, categories, the
 * overdue alarm and its payment payload, and paged blocks, each with a default, so an empty
 * constructor yields an idle, empty screen.
 */
package com.norvivel.tara.features.acceptors

import mvi.UiState
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmUiModel
import com.norvivel.tara.features.acceptors.ui.model.OverduePaymentPayload

data class AcceptorUiState(
    val isInitialLoading: Boolean = false,
    val errorMessage: String? = null,
    val searchBoxTitle: String = DEFAULT_SEARCH_BOX_TITLE,
    val discountCodeCount: Int = 0,
    val categories: List<TagItem> = emptyList(),
    val isCategoriesLoading: Boolean = false,
    val categoriesError: Boolean = false,
    val overdueAlarm: OverdueAlarmUiModel? = null,
    val overduePaymentPayload: OverduePaymentPayload? = null,
    val blocks: List<AcceptorBlockUiModel> = emptyList(),
    val blocksError: Boolean = false,
    val hasMoreBlocks: Boolean = false,
) : UiState {
    companion object {
        /**
         * Default for searchBoxTitle, so any state built without that argument carries this text.
         */
        const val DEFAULT_SEARCH_BOX_TITLE = "+15,000 فروشگاه"
    }
}
