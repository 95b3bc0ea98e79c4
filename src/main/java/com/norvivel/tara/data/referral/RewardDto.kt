/*
 * Parcelable model with nullable fields for one entry in the dashboard's rewards list.
 */
package com.norvivel.tara.data.referral

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RewardDto(
    val title: String?,
    val description: String?,
    val rewardValue: Long?,
) : Parcelable
