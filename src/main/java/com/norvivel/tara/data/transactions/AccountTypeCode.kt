/*
 * Gson converts these account kinds to and from the lowercase JSON strings named in
 * SerializedName.
 */
package com.norvivel.tara.data.transactions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class AccountTypeCode {
    @SerializedName("cash")
    CASH,
    @SerializedName("credit")
    CREDIT,
    @SerializedName("unknown")
    UNKNOWN,
}
