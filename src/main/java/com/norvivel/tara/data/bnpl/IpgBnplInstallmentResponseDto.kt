package com.norvivel.tara.data.bnpl

import androidx.annotation.Keep

@Keep
data class IpgBnplInstallmentResponseDto(
    val id: Long?,
    val paybackAmount: Long?,
    val status: String?,
    val paybackDate: Long?
)
