package com.norvivel.tara.data.charge_net.charge

import androidx.annotation.Keep

/** The server's plain result: its code, its message and its time; also the model of error bodies. */
@Keep
data class TopUpResponse(
    val result: String?,
    val description: String?,
    val doTime: String?,
)
