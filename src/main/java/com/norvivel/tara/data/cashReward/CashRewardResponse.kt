/*
 * Describes one page of redeem history, with the cumulative profit and paging counts, parcelable
 * for passing between Android components.
 */
package com.norvivel.tara.data.cashReward

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * cumulativeProfit, startDate and redeemHistory may be null, so readers must handle them missing.
 */
@Keep
@Parcelize
data class CashRewardResponse(
    val profitId: Long,
    val cumulativeProfit: Long?,
    val startDate: String?,
    val totalPages: Int,
    val totalElements: Int,
    val numberOfElements: Int,
    val redeemHistory: ArrayList<RedeemHistory>?,
    val redeemWarning: String
) : Parcelable
