/*
 * Wraps a required TopUpResponse and exposes its result and description as read-through
 * properties.
 */
package com.norvivel.tara.appUtilities.base.network

import androidx.annotation.Keep
import com.norvivel.tara.data.charge_net.charge.TopUpResponse

@Keep
data class InternalErrorExtra(
    val detailsExtra: TopUpResponse,
) {
    val result: String?
        get() = detailsExtra.result
    val description: String?
        get() = detailsExtra.description
}
