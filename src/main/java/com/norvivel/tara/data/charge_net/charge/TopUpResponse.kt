package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

@Keep
data class TopUpResponse(
    val result: String?,
    val description: String?,
    val error: String?
)
