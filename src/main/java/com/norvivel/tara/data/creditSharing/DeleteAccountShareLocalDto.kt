/*
 * Parcelable pairing of an Int position with a Boolean status, kept by @Keep.
 */
package com.norvivel.tara.data.creditSharing

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeleteAccountShareLocalDto(
    val position: Int,
    val status: Boolean,
) : Parcelable
