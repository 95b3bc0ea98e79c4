/*
 * Holds display data for a titled product slider with an optional image and background color.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class FestivalProductSliderUiModel(
    val title: String,
    val imageUrl: String?,
    val backgroundColor: String?,
    val showMore: Boolean,
    val moreButtonTitle: String,
    val products: List<ProductCardUiModel>
)
