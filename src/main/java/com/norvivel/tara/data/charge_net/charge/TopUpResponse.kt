package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

/** The server's plain result: its code, its message and an error text; also the model of error bodies. */
@Keep
data class TopUpResponse(
    val result: String?,
    val description: String?,
    val error: String?,
)
