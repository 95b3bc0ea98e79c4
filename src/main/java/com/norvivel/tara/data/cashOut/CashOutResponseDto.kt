/*
 * Holds the bank account details for a cash-out request, parcelable for passing between Android
 * components.
 */
package com.norvivel.tara.data.cashOut

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashOutResponseDto(
    val uid: String,
    val bankName: String,
    val accountNumber: String,
    val accountOwner: String
) : Parcelable {
    /**
     * Alias for uid with no backing field, so it is left out of the parcel and equals.
     */
    val requestId get() = uid
}
