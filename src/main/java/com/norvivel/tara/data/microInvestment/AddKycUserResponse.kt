/*
 * Holds a KYC user's returned identity: national code, names, gender and birth date, all plain
 * strings.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddKycUserResponse(
    val nationalCode: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthDate: String,
) : Parcelable
