/*
 * Holds one banner entry; each of its five fields may be null.
 */
package com.norvivel.tara.data.acceptors

import androidx.annotation.Keep

@Keep
data class BannerItem(
    val title: String?,
    val navigationType: String?,
    val imageUrl: String?,
    val contentId: String?,
    val externalLink: String?,
)
