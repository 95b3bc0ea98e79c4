package com.norvivel.tara.data.rating

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle any of them being absent. purchaseDate is a
 * Long.
 */
@Keep
@Parcelize
data class LastUnScoredPurchaseResponse(
    val icon: String?,
    val referenceNumber: String?,
    val mobile: String?,
    val purchaseDate: Long?,
    val merchantTitle: String?,
    val accessibleType: String?,
    val scoreStatus: String?,
    /** The purchase's id, under which the survey's score is stored. */
    val id: String? = null
) : Parcelable
