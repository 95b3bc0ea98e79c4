/*
 * Result of finalizing a cash-out, with amount and timestamp as Long values.
 */
package com.norvivel.tara.data.cashOut

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashOutFinalizeResponseDto(
    val success: Boolean,
    val amount: Long,
    val referenceNumber: String,
    val description: String,
    val status: String,
    val lastChangeDate: Long,
) : Parcelable {
    /**
     * Alias that returns referenceNumber unchanged.
     */
    val uniqueNumber get() = referenceNumber
}
