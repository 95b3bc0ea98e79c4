/*
 * Parcelable result with result and description strings plus a keyword list, the same shape as
 * PopularKeywordResponse without doTime.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PopularSearchResponse(
    val result: String,
    val description: String,
    val keywordList: List<String> = emptyList()
) : Parcelable
