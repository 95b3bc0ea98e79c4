/*
 * Wraps a nullable count of discount codes in a parcelable class kept through shrinking.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountCodesCountResponse(
    val countDiscountCode: Long?
) : Parcelable
