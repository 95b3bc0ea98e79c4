/*
 * Wraps a page of product items with result text, description, time text and paging counts, as a
 * Parcelable value.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only items has a default, an empty list.
 */
@Keep
@Parcelize
data class SliderProducts(
    val result: String,

    val description: String,

    val doTime: String,

    val totalPages: Int,

    val totalElements: Int,

    val numberOfElements: Int,

    val items: ArrayList<SliderProductItem> = ArrayList()
) : Parcelable
