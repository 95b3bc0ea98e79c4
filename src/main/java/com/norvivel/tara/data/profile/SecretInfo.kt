/*
 * Parcelable secret with an optional expiry, where the JSON field "secret" maps to the property
 * key.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SecretInfo(
    @SerializedName("secret")
    val key: String,
    val expire: Long?
) : Parcelable
