/*
 * Parcelable value for one listing entry, passable between Android components.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so readers must handle absence.
 */
@Keep
@Parcelize
data class AcceptorListingItem(
    val id: Long?,
    val icon: String?,
    val brand: String?,
    val tags: String?,
    val satisfactionScore: Double?,
    val acceptorCashback: String?,
) : Parcelable
