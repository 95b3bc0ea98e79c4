/*
 * Carries a banner response's status text and its BannerItem list, which, unlike
 * AcceptorResponse's list, is nullable and defaults to null.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class BannerByTypeResponse(
    val result: String,

    val description: String,

    val doTime: String,

    val bannerEntityList: List<BannerItem>? = null
) : Parcelable
