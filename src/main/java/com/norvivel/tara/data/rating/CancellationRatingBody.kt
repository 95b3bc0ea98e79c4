/*
 * Parcelable request body that cancellationRating passes to the api, holding a nullable
 * referenceNumber.
 */
package com.norvivel.tara.data.rating

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CancellationRatingBody(
    val referenceNumber: String?
) : Parcelable
