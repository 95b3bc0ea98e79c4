/*
 * Carries a history reply as a Parcelable: a required result and description, plus an optional
 * list of HistoryItemDto.
 */
package com.norvivel.tara.data.charge_net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HistoryResponseDto(
    val result: String,
    val description: String,
    val doTime: String?,
    val historyObjectList: List<HistoryItemDto>? = emptyList()
) : Parcelable
