/*
 * Immutable banner record of texts, image, icon and link addresses, colours, HTML text, priority,
 * type and disabled flag, which can pass between Android components as a Parcelable.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and only linkedStoryId has a default, so callers may leave it out.
 */
@Keep
@Parcelize
data class BannerItem(
    val id: Long?,
    val mainTitle: String?,
    val subtitle: String?,
    val buttonTitle: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val linkUrl: String?,
    val backgroundColor: String?,
    val fontColor: String?,
    val htmlText: String?,
    val priority: Int?,
    val bannerType: String?,
    val disabled: Boolean?,
    val linkedStoryId: Long? = null
) : Parcelable
