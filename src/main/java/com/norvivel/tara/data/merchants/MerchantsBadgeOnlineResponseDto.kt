/*
 * Wraps one online identifier as a Parcelable value that shrinking must keep.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MerchantsBadgeOnlineResponseDto(
    val onlineId: Long
) : Parcelable
