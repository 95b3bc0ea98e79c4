/*
 * A status reply: result and description strings plus an optional CustomerReportDto, all nullable.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CurrentStatusDto(
    val result: String?,
    val description: String?,
    val customerReportV2: CustomerReportDto?
) : Parcelable
