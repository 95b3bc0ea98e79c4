/*
 * Classifies API failures as a sealed Exception hierarchy; client and authorization failures carry
 * an InternalError payload, and the other kinds are singletons with no payload.
 */
package com.norvivel.tara.appUtilities.base.network

sealed class ApiError : Exception() {

    data class ClientFailure(val internalError: InternalError) : ApiError()

    data class AuthorizeFailure(
        val internalError: InternalError,
    ) : ApiError()

    object NetworkFailure : ApiError()

    object JsonParseFailure : ApiError()

    object ServerFailure : ApiError()

    object UnKnownFailure : ApiError()
}
