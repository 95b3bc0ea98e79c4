/*
 * Holds the uid and refNumber of a purchase response. @Parcelize generates its Parcelable
 * implementation.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class MpgPurchaseResponseDto(
    val uid: String,
    val refNumber: String
) : Parcelable
