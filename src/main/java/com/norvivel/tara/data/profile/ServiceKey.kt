/*
 * Service identifiers whose SerializedName values equal their constant names, so Gson maps exactly
 * these strings, and an unmatched string deserializes to null.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
enum class ServiceKey : Parcelable {
    @SerializedName("purchase")
    purchase,

    @SerializedName("merchants")
    merchants,

    @SerializedName("cashIn")
    cashIn,

    @SerializedName("share")
    share,

    @SerializedName("turnover")
    turnover,

    @SerializedName("p2p")
    p2p
}
