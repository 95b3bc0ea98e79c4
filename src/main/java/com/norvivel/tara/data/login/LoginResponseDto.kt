/*
 * Token set returned by login, Parcelable so it can be passed in a Bundle or Intent.
 */
package com.norvivel.tara.data.login

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoginResponseDto(
    val accessToken: String?,
    val refreshToken: String?,
    val tokenType: String?,
    val expiryDuration: Long
) : Parcelable
