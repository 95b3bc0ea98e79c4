/*
 * Wraps a parcelable list of AccountBalanceDto entries, each an account number with its balance.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountBalanceResponseDto(
    val list: List<AccountBalanceDto>
): Parcelable
