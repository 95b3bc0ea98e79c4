/*
 * Immutable loan response, Parcelable via @Parcelize so it can be passed in Bundles and Intents.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoanResponseDto(
    val result: String,
    val description: String,
    val doTime: String?,
    val currentStep: LoanStepEnum,
    val registerCustomerInquiryResult: RegisterCustomerInquiryResult?
) : Parcelable
