/*
 * Carries one wallet account's data: ids, title, type, expiry date, balance, enabled flag,
 * contract id, logo URL, text colour and three nullable gradient values, made parcelable by
 * generated code.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountDetail(
    val walletAccountId: Long,
    val walletId: Long,
    val externalNumber: String,
    val accountTitle: String,
    val groupCode: String,
    val accountType: String,
    val expireDate: String,
    val balance: Double,
    val enable: Boolean,
    val gradientAngle: Int?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val contractId: Long,
    val orgLogoUrl: String,
    val textColor: String
) : Parcelable
