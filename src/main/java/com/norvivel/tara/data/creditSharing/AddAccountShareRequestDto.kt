/*
 * Request body for both add and delete calls, carrying only the mobile number.
 */
package com.norvivel.tara.data.creditSharing

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddAccountShareRequestDto(
    val mobile: String
) : Parcelable
