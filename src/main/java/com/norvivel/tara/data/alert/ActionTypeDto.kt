/*
 * Parcelable key/value pair that types an action; Gson maps the JSON fields "key" and "value" onto
 * its two properties.
 */
package com.norvivel.tara.data.alert

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActionTypeDto(
    @SerializedName("key") val keyActionType: String?,
    @SerializedName("value") val valueActionType: String?
) : Parcelable
