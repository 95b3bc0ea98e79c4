/*
 * Wraps optional Details; code and message are null whenever data is null.
 */
package com.norvivel.tara.appUtilities.base.network

import androidx.annotation.Keep

@Keep
data class InternalError(
    val data: Details?,
) {
    val code: Int?
        get() = data?.code
    val message: String?
        get() = data?.message
}
