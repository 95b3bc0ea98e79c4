package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** One addition of an acceptor's contract (voucher, Tara score, coupon, discount) with its cap, discount and minimum transaction. */
@Keep
@Parcelize
data class ContractAddition(
    val type: String?,
    val cap: String?,
    val discount: String?,
    val minTransaction: String?
) : Parcelable
