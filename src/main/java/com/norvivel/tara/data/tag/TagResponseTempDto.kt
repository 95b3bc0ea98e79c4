/*
 * Wraps a nullable list of TagResponseDto items so that the whole list can be parcelled.
 */
package com.norvivel.tara.data.tag

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TagResponseTempDto(
    var items: List<TagResponseDto>?
) : Parcelable
