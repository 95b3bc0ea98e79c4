/*
 * Holds one credit plan policy option's non-null amounts: installment count, per-installment
 * amount, fixed and certificate commissions, and total.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoanAmountDetailHubItem(
    val refCreditPlanPolicy: Long,
    val countInstallment: Long,
    val amountEveryInstallment: Long,
    val loanCommissionAmountFix: Long,
    val loanCommissionDigitalCertificate: Long,
    val totalAmountInstallment: Long,
) : Parcelable
