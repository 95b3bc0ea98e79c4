/*
 * Logout request body, which sends only the device details.
 */
package com.norvivel.tara.data.login

import androidx.annotation.Keep

@Keep
data class LogoutRequestDto(val deviceInfo: DeviceInfoDto)
