/*
 * Wrapper for a list of districts, where the list itself may be null.
 */
package com.norvivel.tara.data.location

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DistrictResponseDto(
    val items: List<DistrictDto>?
) : Parcelable
