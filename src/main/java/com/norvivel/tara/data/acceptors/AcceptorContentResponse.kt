/*
 * A page of items of type T, with block properties and page counters.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class AcceptorContentResponse<T>(
    val items: List<T>?,
    val properties: List<BlockProperties>?,
    val pageNumber: Int?,
    val totalPage: Int?
)
