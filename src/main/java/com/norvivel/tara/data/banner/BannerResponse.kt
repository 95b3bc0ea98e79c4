/*
 * Banner result envelope holding status text, description, time and the banners.
 */
package com.norvivel.tara.data.banner

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val bannerEntityList: List<BannerItem> = emptyList()
) : Parcelable
