/*
 * Parcelable onboarding item with an id, title, content text and image URL, all non-null.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize
data class MicroInvestingOnBoardingItemDto(
    val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String
) : Parcelable
