/*
 * Device details sent with login and logout requests; only deviceId is non-null.
 */
package com.norvivel.tara.data.login

import androidx.annotation.Keep

@Keep
data class DeviceInfoDto(
    val deviceId: String,
    val deviceType: String?,
    val userAgent: String?,
    val build: String?,
    val notificationToken: String?
)
