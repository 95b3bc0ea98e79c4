/*
 * One banner item, whose image and action are optional and may be null.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class BannerUiModel(
    val title: String,
    val imageUrl: String?,
    val action: BannerAction?
)
