/*
 * Parcelable key/value pair naming an alert's message type, read by Gson from the "key" and
 * "value" fields.
 */
package com.norvivel.tara.data.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MessageTypeDto(
    @SerializedName("key") val keyMessageType: String?,
    @SerializedName("value") val valueMessageType: String?
) : Parcelable
