/*
 * Turns a Gson JSON object into an AcceptorListingTag field by field, so that a missing key or a
 * JSON null becomes a null property instead of an error.
 */
package com.norvivel.tara.data.merchants.redesign

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

// Builds an AcceptorListingTag from whichever of its fields the JSON object has
@StabilityInferred(parameters = 1)
class AcceptorTagDeserializer : JsonDeserializer<AcceptorListingTag> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AcceptorListingTag {
        // json!! throws on a null element, and asJsonObject throws when the element is not an
        // object, such as an array or a string.
        val jsonObject = json!!.asJsonObject

        // Each field checks has() and isJsonNull before converting, but asString or asInt can
        // still throw on an incompatible value, such as a nested object here or "abc" for an int
        // field.
        val key = if (jsonObject.has("key") && !jsonObject.get("key").isJsonNull) jsonObject.get("key").asString else null
        val id = if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull) jsonObject.get("id").asInt else null
        val type = if (jsonObject.has("type") && !jsonObject.get("type").isJsonNull) jsonObject.get("type").asString else null
        val icon = if (jsonObject.has("icon") && !jsonObject.get("icon").isJsonNull) jsonObject.get("icon").asString else null
        val title = if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull) jsonObject.get("title").asString else null
        val contractTagId = if (jsonObject.has("contractTagId") && !jsonObject.get("contractTagId").isJsonNull) jsonObject.get("contractTagId").asInt else null
        // The JSON name tag_value is read into tagValue and passed on as the tag_value parameter.
        val tagValue = if (jsonObject.has("tag_value") && !jsonObject.get("tag_value").isJsonNull) jsonObject.get("tag_value").asString else null

        return AcceptorListingTag(key = key, id = id, type = type, icon = icon, title = title, contractTagId = contractTagId, tag_value = tagValue)
    }
}
