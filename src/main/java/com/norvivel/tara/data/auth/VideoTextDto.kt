/*
 * Parcelable pair of title and video text, passable between Android components.
 */
package com.norvivel.tara.data.auth

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoTextDto(
    val titleText: String,
    val videoText: String
) : Parcelable
