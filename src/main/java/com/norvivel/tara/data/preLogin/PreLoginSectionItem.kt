/*
 * One pre-login section entry: an optional title and image URL.
 */
package com.norvivel.tara.data.preLogin

import androidx.annotation.Keep

@Keep
data class PreLoginSectionItem(
    val title: String?,
    val imageUrl: String?
)
