/*
 * Carries two identifier lists, online and offline, as one Parcelable value.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MerchantsBadgeResponseDto(
    val online: List<Long>,
    val offline: List<Long>
) : Parcelable
