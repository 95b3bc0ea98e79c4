/*
 * Bundles a credit lookup's result, description and mobile number with amount, count and bank
 * details, any of which may be null.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserCreditInfoDto(
    val result: String,
    val description: String,
    val mobileNumber: String,
    val userAmount: UserAmountDto?,
    val userCount: UserCountDto?,
    val bankObject: DirectDebitBankDto?
) : Parcelable
