/*
 * One rewarded user action, whose createdAt the repository rewrites into a Persian date and time
 * display string.
 */
package com.norvivel.tara.data.referral

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserActionRewardDto(
    val title: String?,
    val rewardCauseMobile: String?,
    val createdAt: String?,
    val rewardAmount: Long?
) : Parcelable
