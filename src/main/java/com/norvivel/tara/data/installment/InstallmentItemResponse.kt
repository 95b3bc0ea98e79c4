/*
 * Describes one installment contract: its title, type, profile and contract ids, payment type,
 * remaining and overdue debt, unpaid count and late-fee flag.
 */
package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only accountNumber may be null; every other field must be supplied.
 */
@Keep
@Parcelize
data class InstallmentItemResponse(
    val logo: String,
    val contractTitle: String,
    val type: String,
    val profileId: Long,
    val contractId: Long,
    val instalmentPaymentType: String,
    val remainingDebt: Long,
    val remainingDebtOverdueAmount: Long,
    val unPayedInstalmentCount: Int,
    val hasLateFee: Boolean,
    val accountNumber: String?
) : Parcelable
