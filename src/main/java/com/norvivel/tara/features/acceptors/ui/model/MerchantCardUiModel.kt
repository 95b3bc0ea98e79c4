/*
 * Holds display data for one merchant card, where subtitle, image, cashback and satisfaction may
 * be null.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class MerchantCardUiModel(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val cashbackPercent: Double?,
    val satisfactionScore: Double?,
    val listingKey: String = ""
)
