/*
 * Holds one product entry as a Parcelable value: ids, title, link, amounts, discount percent, sort
 * order, image, and merchant title and icon.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with no default, so each must be passed and may be absent.
 */
@Keep
@Parcelize
data class SliderProductItem(
    val id: Long?,

    val productUUId: String?,

    val productId: Long?,

    val title: String?,

    val productUrl: String?,

    val discountAmount: Long?,

    val finalAmount: Long?,

    val baseAmount: Long?,

    val discountPercent: Long?,

    val sortOrder: Int?,

    val imageUrl: String?,

    val merchantTitle: String?,

    val merchantIconUrl: String?
) : Parcelable
