/*
 * Holds one product card's display fields; prices are Long, most fields may be null, and
 * hasDiscount is a separate flag.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class ProductCardUiModel(
    val id: Long?,
    val imageUrl: String?,
    val merchantName: String,
    val merchantLogoUrl: String?,
    val title: String,
    val finalPrice: Long?,
    val originalPrice: Long?,
    val discountPercent: Int?,
    val hasDiscount: Boolean,
    val available: Boolean?,
    val productUrl: String?,
    val listingKey: String = "",
)
