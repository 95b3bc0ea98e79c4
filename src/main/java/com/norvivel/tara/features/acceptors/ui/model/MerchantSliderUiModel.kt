/*
 * Holds a titled list of merchant cards with an optional more button.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class MerchantSliderUiModel(
    val title: String,
    val showMore: Boolean,
    val moreButtonTitle: String,
    val merchants: List<MerchantCardUiModel>
)
