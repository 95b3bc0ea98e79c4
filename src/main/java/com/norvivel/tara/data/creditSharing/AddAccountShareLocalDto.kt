/*
 * Parcelable pairing of a mobile number with a Boolean status flag.
 */
package com.norvivel.tara.data.creditSharing

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddAccountShareLocalDto(
    val mobile: String,
    val status: Boolean,
) : Parcelable
