package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

/** The paid top-up: result "0" and the bank's reference number for the receipt. */
@Keep
data class TopUpPurchaseResponse(
    val result: String?,
    val description: String?,
    val doTime: String?,
    val referenceNumber: String?,
    val amount: String?,
    val operatorTypeName: String?,
    val bundleName: String?,
    val mobileNumber: String?,
)
