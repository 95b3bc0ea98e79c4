/*
 * Pairs one account number with its balance, held as text, in a parcelable object.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountBalanceDto(
    val accountNumber: String,
    val balance: String
) : Parcelable
