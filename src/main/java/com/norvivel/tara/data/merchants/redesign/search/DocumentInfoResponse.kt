/*
 * Parcelable holder pairing a nullable position with a required, non-null DocRank value.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentInfoResponse(
    val position: Int?,
    val DocRank: Int
) : Parcelable
