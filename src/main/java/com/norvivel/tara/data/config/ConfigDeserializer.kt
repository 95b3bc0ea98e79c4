/*
 * Custom Gson deserializer that turns one config entry into a ConfigDto whose value holds a typed
 * object chosen by the entry's group. It first binds the whole entry with a plain Gson, then
 * re-parses the raw value element into the DTO for that group. For timeLimits it builds a list of
 * TimeDto instead.
 */
package com.norvivel.tara.data.config

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class ConfigDeserializer : JsonDeserializer<ConfigDto> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ConfigDto {
        Log.d("ConfigDeserializer", "Using a custom deserializer for the AppConfigs")
        val gson = Gson()
        // json!! throws on a null element, and asJsonObject throws if the element is not a JSON
        // object.
        val jsonObject = json!!.asJsonObject
        val groupJson: JsonElement = jsonObject["value"]

        // This is a fresh Gson with no adapter registered, so the call cannot recurse into
        // deserialize. It fills the top-level fields, and value is overwritten below.
        val configDto = gson.fromJson(json, ConfigDto::class.java)

        // Unknown groups fall through to an empty string, so callers must check the runtime type
        // of value before casting.
        val configValue = when (configDto.group) {
            "appUpdate" -> {
                gson.fromJson(groupJson, AppUpdateDto::class.java)
            }

            "accountServices" -> {
                gson.fromJson(groupJson, AccountServiceDto::class.java)
            }

            "timeLimits" -> {
                // Each timer entry becomes a TimeDto with a sequential id
                val result: MutableList<TimeDto> = mutableListOf()
                var idx = 0L
                // Numeric JSON values such as 120 are read as strings, and toLong converts them
                // back. With the mock, totpTimeLimit becomes TimeDto(0, "totpTimeLimit", 120) and
                // onlinePaymentTimeLimit gets id 1.
                val timerMap: Map<String, String> =
                    gson.fromJson(groupJson, object : TypeToken<Map<String, String>>() {}.type)
                timerMap.entries.forEach { (key, value) ->
                    result.add(
                        TimeDto(
                            id = idx,
                            key = key,
                            value = value.toLong()
                        )
                    )
                    idx++
                }
                result
            }

            "params" -> {
                gson.fromJson(groupJson, ParamDto::class.java)
            }

            "merchants" -> {
                gson.fromJson(groupJson, MerchantTypeDto::class.java)
            }

            else -> ""
        }

        configDto.value = configValue

        return configDto
    }
}
