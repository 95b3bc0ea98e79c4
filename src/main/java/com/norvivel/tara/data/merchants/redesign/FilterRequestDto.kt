/*
 * Holds a parcelable paging request: pageNo must be given, while every other field is optional and
 * defaults to null when omitted.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterRequestDto(
    val pageNo: Int,
    val filterData: String? = null,
    val filterRootType: String? = null,
    val groupCode: String? = null,
    val accessibleType: String? = null,
    val citIds: List<Int>? = null,
    val cashback: Boolean? = null,
) : Parcelable
