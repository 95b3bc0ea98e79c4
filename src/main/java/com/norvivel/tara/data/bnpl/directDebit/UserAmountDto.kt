/*
 * Carries a user's amount settings, where only minAmount is required and the default, maximum and
 * rate may be null.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserAmountDto(
    val defaultAmount: Long?,
    val minAmount: Long,
    val maxAmount: Long?,
    val rateAmount: Int?,
) : Parcelable
