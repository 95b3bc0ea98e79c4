/*
 * Nullable result and description strings whose names @Keep preserves through shrinking.
 */
package com.norvivel.tara.appUtilities.base.network

import androidx.annotation.Keep

@Keep
data class DetailsExtra(
    val result: String?,
    val description: String?,
)
