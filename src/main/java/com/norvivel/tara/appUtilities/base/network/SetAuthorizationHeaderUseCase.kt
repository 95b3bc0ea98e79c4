/*
 * Stamps outgoing OkHttp requests with a bearer token from AuthRepository plus fixed client
 * headers, and checks whether a request already carries the current token.
 */
package com.norvivel.tara.appUtilities.base.network

import okhttp3.Request
import auth.AuthRepository

class SetAuthorizationHeaderUseCase(
    private val authRepository: AuthRepository,
) {
    operator fun invoke(request: Request): Request =
        request.newBuilder()
            .header(
                "Authorization",
                "Bearer ${authRepository.getAccessToken()}"
            )
            .header("user_agent", "DEVICE_TYPE_ANDROID")
            .header("build-number", "896")
            .build()

    /**
     * Rebuilds the request and compares Authorization values, so it returns false once the stored
     * token differs from the one the request was sent with.
     */
    fun isSame(request: Request): Boolean {
        return invoke(request).header("Authorization") == request.header("Authorization")
    }
}
