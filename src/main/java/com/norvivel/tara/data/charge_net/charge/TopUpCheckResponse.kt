package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

/** The top-up check: result "0" reserves the charge under reserveNumber for the amount payable with tax (finalAmount). */
@Keep
data class TopUpCheckResponse(
    val result: String?,
    val description: String?,
    val doTime: String?,
    val reserveNumber: String?,
    val finalAmount: String?,
    val amount: String?,
    val mobileNumber: String?,
    val operatorTypeName: String?,
)
