package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The installment screen's summary of a BNPL line: the month count (fractional in the first
 * month), the installment and its end, what was consumed this month and before, and the lists.
 */
@Keep
@Parcelize
data class InstallmentSummaryDto(
    val monthsCount: Double = 0.0,
    val messageTitle: String = "",
    val installmentAmount: Long = 0,
    val endDate: String? = null,
    val finishAmount: Long = 0,
    val usedAmount: Long = 0,
    val myConsume: Long = 0,
    val ancientConsume: Long? = null,
    val remaining: Long = 0,
    val myInstallmentList: List<PaymentDto> = emptyList(),
    val ancientConsumeList: List<PaymentDto> = emptyList()
) : Parcelable

/** Whether the account has installments at all. */
data class InstallmentStatus(val hasInstallment: Boolean)
