/*
 * Represents a single redeem entry: its amount and title, and its redeem time given both as text
 * and as a numeric timestamp.
 */
package com.norvivel.tara.data.cashReward

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RedeemHistory(
    val requestId: Long,
    val amount: Long,
    val title: String,
    val redeemTime: String,
    val redeemTimeStamp: Long
) : Parcelable
