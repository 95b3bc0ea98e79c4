/*
 * Carries one page of unpaid installment items with paging counts and debt totals, parcelable for
 * passing between Android components.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only items and maxDebtUntilThisMonth may be null.
 */
@Keep
@Parcelize
data class BnplInstallmentUnpaidDto(
    val totalPages: Int,
    val totalElements: Int,
    val items: List<BnplInstallmentUnpaidItemDto>?,
    val maxDebtUntilThisMonth: Long?,
    val maxDebtUntilNow: Long,
    val maxDebtDueAmountUntilThisMonth: Long,
    val maxDebtFineAmountUntilThisMonth: Long,
    val maxDebtDueAmountUntilNow: Long,
    val maxDebtFineAmountUntilNow: Long,
    val installmentBadge: Int,
    val hasDefault: Boolean
) : Parcelable
