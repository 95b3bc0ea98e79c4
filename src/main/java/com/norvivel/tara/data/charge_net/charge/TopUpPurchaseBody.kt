package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

/** Pays the reserved top-up from the account. */
@Keep
data class TopUpPurchaseBody(
    val reserveNumber: String,
    val accountNumber: String,
)
