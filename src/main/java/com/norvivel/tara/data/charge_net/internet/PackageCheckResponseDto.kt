/*
 * Holds a check's outcome as plain strings, including a reserve number and final amount; no field
 * is nullable or parsed.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PackageCheckResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val reserveNumber: String,
    val finalAmount: String,
    val bundleId: String,
    val mobileNumber: String,
    val operatorTypeName: String
) : Parcelable
