/*
 * Parcelable result of a checking account transfer, holding the trace, profile title and mobile
 * strings.
 */
package com.norvivel.tara.data.transfer

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckingAccountTransferResponseDto(
    val trace: String,
    val profileTitle: String,
    val mobile: String
) : Parcelable
