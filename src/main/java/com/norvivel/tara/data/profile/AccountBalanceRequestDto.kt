/*
 * Wraps a list of account number strings in a parcelable object.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountBalanceRequestDto(
    val accountNumbers: List<String>,
): Parcelable
