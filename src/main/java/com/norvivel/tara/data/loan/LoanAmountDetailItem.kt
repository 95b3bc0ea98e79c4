/*
 * One repayment option: how many installments, the amount of each, and the total repaid.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoanAmountDetailItem(
    val countInstallment: Int,
    val amountEveryInstallment: Long,
    val totalAmountInstallment: Long
) : Parcelable
