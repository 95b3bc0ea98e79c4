/*
 * Holds a loan fee payment's transaction number, ipgUsername and ipgRedirectUrl, all nullable, as
 * a Parcelable.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemPayLoanFeesResponse(
    val transactionNumber: String?,
    val ipgUsername: String?,
    val ipgRedirectUrl: String?
) : Parcelable
