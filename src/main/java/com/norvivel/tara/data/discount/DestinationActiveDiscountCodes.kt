/*
 * Destination scope of a discount, as an all flag and included or excluded ids.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The id lists default to empty but still accept null.
 */
@Keep
@Parcelize
data class DestinationActiveDiscountCodes(
    val isAll: Boolean,

    val includeName: List<Long>? = emptyList(),

    val excludeName: List<Long>? = emptyList(),

    val destinationType: String?
) : Parcelable
