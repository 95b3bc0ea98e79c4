/*
 * Holds one direct-debit token as plain strings: its mobile number, count, amount, expiry and
 * creation dates, plus the linked bank object.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TokenDto(
    val id: String,
    val mobile: String,
    val count: String,
    val amount: String,
    val expireDate: String,
    val createDate: String,
    val bankObject: DirectDebitBankDto
) : Parcelable
