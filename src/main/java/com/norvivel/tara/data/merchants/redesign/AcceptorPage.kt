/*
 * Parcelable page of items together with its paging counts.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Paging counts are required and non-null, while items default to an empty list.
 */
@Keep
@Parcelize
data class AcceptorPage(
    val items: List<FeaturedAcceptor> = emptyList(),
    val totalPage: Int,
    val totalElements: Int,
    val pageNumber: Int,
    val pageSize: Int,
) : Parcelable
