/*
 * Parcelable request body that carries one nullable string value for a card status change.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class ChangeStatusCardRequestDto(
    val value: String?
) : Parcelable
