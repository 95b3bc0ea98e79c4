/*
 * Parcelable enum whose constants Gson writes and reads as the lowercase names config and limits.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class ParamsKey : Parcelable {
    @SerializedName("config")
    CONFIG,

    @SerializedName("limits")
    LIMITS
}
