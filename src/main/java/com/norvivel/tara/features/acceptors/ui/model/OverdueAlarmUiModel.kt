/*
 * Holds an alert card's title, detail lines and one action button, with loading off by default.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class OverdueAlarmUiModel(
    val title: String,
    val detailRows: List<String>,
    val buttonTitle: String,
    val actionType: OverdueAlarmActionType,
    val isLoading: Boolean = false,
)
