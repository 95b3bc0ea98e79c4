/*
 * Login request body: device details, the principal and an optional referrer code.
 */
package com.norvivel.tara.data.login

import androidx.annotation.Keep

@Keep
data class LoginRequestDto(
    val deviceInfo: DeviceInfoDto,
    val principal: String,
    val referrerCode: String?,
)
