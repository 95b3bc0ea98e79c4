/*
 * Gson maps the lowercase JSON strings "online" and "local" to these constants.
 */
package com.norvivel.tara.data.transactions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class AccessibleTypeCode {
    @SerializedName("online")
    ONLINE,
    @SerializedName("local")
    LOCAL,
}
