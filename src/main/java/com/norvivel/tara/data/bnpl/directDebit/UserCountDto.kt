/*
 * Carries a user's count settings; every field may be null, unlike the amount settings, which
 * always require a minimum.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserCountDto(
    val defaultCount: Long?,
    val minCount: Long?,
    val maxCount: Long?,
    val rateCount: Int?,
) : Parcelable
