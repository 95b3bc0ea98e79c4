/*
 * Parcelable request carrying one mutable confirm flag for an account transfer.
 */
package com.norvivel.tara.data.transfer

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfirmAccountTransferRequestDto(
    var confirm: Boolean
) : Parcelable
