package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A data response model for cash reward
 */
@Keep
@Parcelize
data class CashRewardDto(
    val value: CashRewardResponse
) : Parcelable
