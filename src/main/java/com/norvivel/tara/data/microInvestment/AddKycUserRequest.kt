/*
 * Pairs a national ID with a birth date for a KYC user request.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddKycUserRequest(
    val nationalId: String,
    val birthDate: String
) : Parcelable
