/*
 * Describes one banner's titles, images, link, colours, HTML text, priority, type and status
 * flags, parcelable so it can be passed between Android screens.
 */
package com.norvivel.tara.data.banner

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerItem(
    val id: Long,
    val mainTitle: String,
    val subtitle: String,
    val buttonTitle: String,
    val imageUrl: String,
    val iconUrl: String,
    val linkUrl: String?,
    val backgroundColor: String,
    val fontcolor: String,
    val htmlText: String,
    val priority: Int,
    val bannerTypeId: Int,
    val bannerType: String,
    val bannerTypeTitle: String,
    val disabled: Boolean,
    val isDeleted: Boolean,
    val createDate: String,
    val lastModifiedDate: String
) : Parcelable
