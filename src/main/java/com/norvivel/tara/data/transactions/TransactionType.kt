/*
 * Transaction kinds, serialized by Gson under the names given in each SerializedName, with @Keep
 * retaining them.
 */
package com.norvivel.tara.data.transactions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TransactionType {
    @SerializedName("purchase")
    PURCHASE,

    @SerializedName("purchaseIpg")
    PURCHASE_IPG,

    @SerializedName("cashOut")
    CASH_OUT,

    @SerializedName("cashIn")
    CASH_IN
}
