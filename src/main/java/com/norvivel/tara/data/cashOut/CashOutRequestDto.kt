/*
 * Body for a cash-out request: a Long amount, destination IBAN, birthdate and national code.
 */
package com.norvivel.tara.data.cashOut

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashOutRequestDto(
    val amount: Long,
    val destinationIban: String,
    val birthdate: String,
    val nationalCode: String,
) : Parcelable
