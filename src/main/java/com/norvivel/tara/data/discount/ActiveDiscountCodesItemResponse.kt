/*
 * Carries one active discount code and its nested source and destination rules, parceled between
 * Android components.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so readers must handle absent values themselves.
 */
@Keep
@Parcelize
data class ActiveDiscountCodesItemResponse(
    val discountId: Long?,

    val discountCode: String?,

    val title: String?,

    val discountType: String?,

    val discountValue: Long?,

    val minPurchase: Long?,

    val maxDiscountAmount: Long?,

    val validDay: Long?,

    val sourceDetail: SourceDetailActiveDiscountCodes?,

    val destinationDetail: DestinationActiveDiscountCodes?
) : Parcelable
