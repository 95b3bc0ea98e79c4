/*
 * A Parcelable response holding lists of active and expired discount codes; both lists default to
 * empty but may still be null.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountCodesResponse(
    val activeDiscountCodes: List<ActiveDiscountCodesItemResponse>? = emptyList(),
    val expiredDiscountCodes: List<ExpiredDiscountCodesItemResponse>? = emptyList(),
) : Parcelable
