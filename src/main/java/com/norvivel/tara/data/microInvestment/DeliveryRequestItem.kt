/*
 * Holds one delivery request as a Parcelable value with every field nullable.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class DeliveryRequestItem(
    val id: Long?,
    val status: String?,
    val providerStatus: String?,
    val deliveryTime: String?,
    val scheduledDelivery: ScheduledDeliveryItem?,
    val goldItem: DeliveryCommodity?,
    val count: Int?
) : Parcelable
