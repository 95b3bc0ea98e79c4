/*
 * Lists the payment states that Gson maps from the lowercase JSON strings given in each
 * SerializedName. A string not listed here is not matched to any of these constants.
 */
package com.norvivel.tara.data.transactions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class PaymentStatusCode {
    @SerializedName("processing")
    PROCESSING,

    @SerializedName("purchased")
    PURCHASED,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("create")
    CREATE,

    @SerializedName("failed")
    FAILED,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("reversed")
    REVERSED,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("waiting")
    WAITING,

    @SerializedName("refund")
    REFUND,

    @SerializedName("succeed")
    SUCCEED,

    @SerializedName("verified")
    VERIFIED,
}
