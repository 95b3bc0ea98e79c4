/*
 * Groups shopping-center cards under a section title, with a showMore flag and its button title.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class ShoppingCenterUiModel(
    val title: String,
    val showMore: Boolean,
    val moreButtonTitle: String,
    val centers: List<ShoppingCenterCardUiModel>
)
