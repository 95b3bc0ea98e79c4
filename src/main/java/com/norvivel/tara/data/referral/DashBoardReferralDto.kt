/*
 * Parcelable dashboard payload that the repository returns after reformatting the timestamps in
 * userActionRewards.
 */
package com.norvivel.tara.data.referral

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DashBoardReferralDto(
    val totalRewardAmount: Long?,
    val referrerCode: String?,
    val rewards: ArrayList<RewardDto>?,
    val userActionRewards: List<UserActionRewardDto>?
) : Parcelable
