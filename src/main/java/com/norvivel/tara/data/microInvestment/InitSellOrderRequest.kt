/*
 * Groups the fields for starting a sell order: an account number, profile and provider ids, a Long
 * value, and fromUnit and toUnit strings.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InitSellOrderRequest(
    val accountNumber: String,
    val profileId: Long,
    val providerId: Long,
    val value: Long,
    val fromUnit: String,
    val toUnit: String
) :Parcelable
