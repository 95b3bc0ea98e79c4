/*
 * Pairs a reserve number with an account number in one Parcelable value.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PackagePurchaseRequestDto(
    val reserveNumber: String,
    val accountNumber: String,
) : Parcelable
