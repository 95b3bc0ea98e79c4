/*
 * Purchase screen timings: price auto-fetch interval, calculator call delay and recompute-button
 * countdown, all Long.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PurchaseTimeLimits(
    val autoPriceFetchIntervalPurchase: Long,
    val calculatorCallDelayPurchase: Long,
    val recomputeButtonCountdownPurchase: Long
) : Parcelable
