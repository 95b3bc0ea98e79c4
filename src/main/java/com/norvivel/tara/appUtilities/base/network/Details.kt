/*
 * Nullable error code and message; @Keep preserves the field names through code shrinking.
 */
package com.norvivel.tara.appUtilities.base.network

import androidx.annotation.Keep

@Keep
data class Details(
    val code: Int?,
    val message: String?,
)
