/*
 * One config entry whose value type is decided per group by ConfigDeserializer.
 */
package com.norvivel.tara.data.config

import androidx.annotation.Keep

@Keep
data class ConfigDto(
    val id: Long,
    val key: String,
    val valueType: Int,
    val group: String,
    val scope: String,
    val buildNumber: Int,
    var value: Any,
)
