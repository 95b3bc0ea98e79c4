/*
 * Holds one page of assigned discount code items, parcelable and kept through code shrinking.
 */
package com.norvivel.tara.data.discount

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountAssignedCodeResponse(
    val pages: Int,
    val elements: Int,
    val items: List<DiscountAssignedCodeItem>? = emptyList()
) : Parcelable
