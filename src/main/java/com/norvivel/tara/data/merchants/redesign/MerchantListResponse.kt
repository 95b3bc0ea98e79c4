/*
 * Holds a parcelable list response with result text, paging counts and a list of MerchantItem
 * entries.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * When the constructor omits merchantNearestObjectList, it is an empty list rather than null.
 */
@Keep
@Parcelize
data class MerchantListResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val totalPage: Int,
    val totalElement: Int,
    val numberOfElement: Int,
    val merchantNearestObjectList: List<MerchantItem> = emptyList()
) : Parcelable
