/*
 * Wraps one nullable discount id in a parcelable class that code shrinking keeps.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountCodeBody(
    val discountId: String?
) : Parcelable
