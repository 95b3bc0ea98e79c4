/*
 * Holds one business line entry; every field, priority and selected included, may be null.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class BusinessLineContentItem(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val utmUrl: String?,
    val priority: Int?,
    val selected: Boolean?
)
