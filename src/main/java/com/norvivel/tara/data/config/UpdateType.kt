/*
 * Two update kinds, which Gson maps from the strings "optional" and "forced".
 */
package com.norvivel.tara.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class UpdateType {
    @SerializedName("optional")
    OPTIONAL,

    @SerializedName("forced")
    FORCED
}
