package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A gold provider: its price per milligram, its purchase and sell fees, and whether buying is open. */
@Keep
@Parcelize
data class MicroFinanceProviderItem(
    val id: Long,
    val name: String?,
    val iconUrl: String?,
    val price: Long?,
    val purchaseFee: Double?,
    val sellFee: Double?,
    val purchaseIsEnabled: Boolean? = null
) : Parcelable
