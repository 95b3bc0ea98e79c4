/*
 * Parcelable wrapper around a mutable list of ProductSearchResponse items.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductResponse(
    val products: ArrayList<ProductSearchResponse> = arrayListOf()
) : Parcelable
