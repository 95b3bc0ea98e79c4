/*
 * A loan amount with its repayment options as LoanAmountDetailItem values; the list may be null.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoanAmountItem(
    val loanAmount: Long,
    val loanAmountDetailList: List<LoanAmountDetailItem>?
) : Parcelable
