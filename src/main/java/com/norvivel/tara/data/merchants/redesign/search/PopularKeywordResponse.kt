/*
 * Parcelable result carrying a result string, a description, a doTime string and a list of
 * keywords.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PopularKeywordResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val keywordList: List<String> = emptyList()
) : Parcelable
