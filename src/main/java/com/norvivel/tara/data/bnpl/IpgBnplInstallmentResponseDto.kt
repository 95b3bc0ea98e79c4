package com.norvivel.tara.data.bnpl

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The receipt of an installment paid back through the IPG; status "SUCCESSFUL" means paid. */
@Keep
@Parcelize
data class IpgBnplInstallmentResponseDto(
    val id: Long?,
    val paybackAmount: Long?,
    val status: String?,
    val paybackDate: Long?
) : Parcelable
