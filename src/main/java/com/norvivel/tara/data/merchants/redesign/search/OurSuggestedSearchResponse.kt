/*
 * Parcelable pair of a numeric id and the search keyword text it labels.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OurSuggestedSearchResponse(
    val id: Long,
    val searchKeyword: String
) : Parcelable
