/*
 * Parcelable transfer request holding a Long amount and a description that defaults to empty.
 */
package com.norvivel.tara.data.transfer

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckingAccountTransferRequestDto(
    var transferAmount: Long,
    val description: String = ""
) : Parcelable
