/*
 * Request body with one field, token, serialized under its property name.
 */
package com.norvivel.tara.data.login

import androidx.annotation.Keep

@Keep
data class VerifyAuthCodeRequestDto(
    val token: String,
)
