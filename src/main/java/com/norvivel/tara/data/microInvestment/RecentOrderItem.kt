/*
 * One order in RecentOrderPagingSource pages; besides id, type, volume, final amount and date
 * default to null.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecentOrderItem(
    val id: Long,
    val orderType: String? = null,
    val volume: Long? = null,
    val finalAmount: Long? = null,
    val createdDate: String? = null
) : Parcelable
