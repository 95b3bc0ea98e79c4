/*
 * Holds a titled row of product cards with an optional more button.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class ProductSliderUiModel(
    val title: String,
    val showMore: Boolean,
    val moreButtonTitle: String,
    val products: List<ProductCardUiModel>,
)
