/*
 * Request body for a token refresh; Gson writes refreshToken under "token" and notificationToken
 * under "NotificationToken".
 */
package com.norvivel.tara.data.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenRequestDto(
    @SerializedName("token")
    val refreshToken: String,
    val deviceNo: String,
    @SerializedName("NotificationToken") val notificationToken: String,
)
