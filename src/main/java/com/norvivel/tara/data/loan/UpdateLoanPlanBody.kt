package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** What the customer chose for a loan: plan, warranty, address, and the warranty's own details. */
@Keep
@Parcelize
data class UpdateLoanPlanBody(
    val nationalCode: String?,
    val id: String?,
    val refCreditPlanPolicyId: Long?,
    val warrantyTypeID: Long?,
    val cityID: Long?,
    val cityName: String?,
    val plaque: String?,
    val unit: String?,
    val address: String?,
    val key: String?,
    val posCode: String?,
    val loanCategoryElementId: Long?,
    val otpIncome: String? = null,
    val unitIncome: String? = null,
    val amountIncome: Long? = null,
    val warrantyType: String? = null,
    val amountCrypto: Long? = null,
    val goldWeight: String? = null,
    val goldAllocationId: Long? = null,
    val dsCode: String? = null
) : Parcelable
