/*
 * Holds the values a gold order receipt screen shows. Only orderType and orderDate are non-null,
 * so readers must handle every other field being missing.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoldReceiptUiModel(
    val orderStatus: String?,
    val orderType: String,
    val volume: Long?,
    val finalAmount: Long?,
    val commissionAmount: Long?,
    val fee: String?,
    val pricePerUnit: Long?,
    val orderDate: String,
    val refNumber: String?,
    val errorMessage: String?
) : Parcelable
