/*
 * One shared entry as returned by the list call, identified by mobile.
 */
package com.norvivel.tara.data.creditSharing

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountShareResponseDto(
    val mobile: String,
) : Parcelable
