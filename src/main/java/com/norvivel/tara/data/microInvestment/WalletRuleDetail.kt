/*
 * A wallet rule: minimum holding period in days and an optional usage percentage.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalletRuleDetail(
    val minHoldingPeriodDays: Int,
    val usagePercentage: Double?
) : Parcelable
