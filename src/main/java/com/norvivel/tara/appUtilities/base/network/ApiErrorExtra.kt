/*
 * Sealed error hierarchy like ApiError, but its client and authorization cases hold untyped
 * payloads.
 */
package com.norvivel.tara.appUtilities.base.network

import com.norvivel.tara.data.charge_net.charge.TopUpResponse

sealed class ApiErrorExtra : Exception() {

    /**
     * The payload defaults to a TopUpResponse instance, so it stays non-null unless a caller
     * passes null.
     */
    data class ClientFailureExtra(val internalError: Any? = TopUpResponse("", "", "")) :
        ApiErrorExtra()

    data class AuthorizeFailureExtra(
        val internalError: Any?,
    ) : ApiErrorExtra()

    object NetworkFailureExtra : ApiErrorExtra()

    object JsonParseFailureExtra : ApiErrorExtra()

    object ServerFailureExtra : ApiErrorExtra()

    object UnKnownFailureExtra : ApiErrorExtra()
}
