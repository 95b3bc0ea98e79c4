/*
 * Carries two nullable Long commission amounts, one for the digital certificate and one fixed, as
 * a Parcelable value.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemFeeResponse(
    val loanCommissionDigitalCertificate: Long?,
    val loanCommissionAmountFix: Long?,
) : Parcelable
