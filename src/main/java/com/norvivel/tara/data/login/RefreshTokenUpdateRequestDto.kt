/*
 * Parcelable carrier of token, device number and notification token; the Parcelize plugin
 * generates its parcel code.
 */
package com.norvivel.tara.data.login

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RefreshTokenUpdateRequestDto(
    val token: String,
    val deviceNo: String,
    val notificationToken: String,
) : Parcelable
