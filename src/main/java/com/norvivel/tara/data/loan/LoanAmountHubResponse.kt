package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The loan amounts a plan offers, each with its repayment options. */
@Keep
@Parcelize
data class LoanAmountHubResponse(
    val loanAmountResponseB2CList: List<LoanAmountHubItem>?
) : Parcelable

@Keep
@Parcelize
data class LoanAmountHubItem(
    val loanAmount: Long,
    val loanAmountDetailResponseB2CList: List<LoanAmountDetailHubItem>?
) : Parcelable
