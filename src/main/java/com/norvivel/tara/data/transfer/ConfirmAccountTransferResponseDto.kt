/*
 * Parcelable result of confirming a transfer, returned by both the confirm and reject repository
 * calls, so it can be passed between Android components intact.
 */
package com.norvivel.tara.data.transfer

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfirmAccountTransferResponseDto(
    val success: Boolean,
    val amount: Long,
    val referenceNumber: String,
    val description: String,
    val dstAccountNumber: String,
    val dstAccountNumberTitle: String,
    val dstMobileNumber: String,
    val sourceAccountNumber: String,
    val sourceAccountTitle: String,
    val perDate: String,
    val date: Long
) : Parcelable
