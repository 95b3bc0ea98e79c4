/*
 * Holds one merchant entry: a Long id, a nullable icon URL and a title.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class ShoppingCenterMerchantUiModel(
    val id: Long,
    val iconUrl: String?,
    val title: String
)
