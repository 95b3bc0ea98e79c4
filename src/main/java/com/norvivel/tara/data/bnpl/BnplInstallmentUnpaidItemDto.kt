/*
 * Describes one unpaid installment purchase inside the page's items list, with amounts, dates,
 * counts and a status, also parcelable.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * merchantIcon defaults to an empty string when omitted.
 */
@Keep
@Parcelize
data class BnplInstallmentUnpaidItemDto(
    val purchaseId: Long,
    val remainAmount: Long,
    val purchaseDate: Long,
    val dueDate: Long,
    val settledAmount: Long,
    val merchantName: String,
    val merchantIcon: String? = "",
    val installmentCount: Int,
    val settledCount: Int,
    val status: BnplStatusDto,
    val mobileNumber: String?
) : Parcelable
