/*
 * Holds one included destination's display data, with every field nullable and parceled for
 * Android components.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DestinationTitlesIncludeItem(
    val id: Long?,

    val title: String?,

    val icon: String?,

    val merchantMode: String?,

    val assignedTags: List<String>?
) : Parcelable
