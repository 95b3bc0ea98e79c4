/*
 * Describes one page of the message list response along with its paging counters. The paging
 * source reads only clientMessageJsonObjectList, whose constructor default is an empty list.
 */
package com.norvivel.tara.data.inAppMessaging

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MessageListResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val size: Int,
    val number: Int,
    val totalPages: Int,
    val totalElements: Int,
    val clientMessageJsonObjectList: List<ClientMessageItem> = listOf(),
) : Parcelable
