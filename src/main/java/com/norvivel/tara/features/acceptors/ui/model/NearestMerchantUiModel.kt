/*
 * Immutable holder for a titled list of merchant cards with an optional more button.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class NearestMerchantUiModel(
    val title: String,
    val showMore: Boolean,
    val moreButtonTitle: String,
    val merchants: List<NearestMerchantCardUiModel>,
)
