/*
 * Holds display data for a nearby merchant, where acceptorId, image and cashback may be null.
 */
package com.norvivel.tara.features.acceptors.ui.model

data class NearestMerchantCardUiModel(
    val id: Long,
    val acceptorId: Long?,
    val title: String,
    val imageUrl: String?,
    val cashbackPercentage: Double?
)
