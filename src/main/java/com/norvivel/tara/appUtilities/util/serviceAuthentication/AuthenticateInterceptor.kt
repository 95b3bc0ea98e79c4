/*
 * Rewrites each outgoing OkHttp request before proceeding. It adds the configured extra headers, a
 * bearer token from the AuthRepository and fixed client headers.
 */
package com.norvivel.tara.appUtilities.util.serviceAuthentication

import auth.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticateInterceptor(
    private val extraHeaders: List<Pair<String, String>>,
    private val authHeader: String,
    private val oauthRepository: AuthRepository,
) : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {

        val request = chain.request()

        // needsAuth is true only when the marker header equals "false", so the bearer header is
        // added when the marker is absent or holds any other value.
        val needsAuth = request.headers["needsAuthorization"] == "false"

        // Removing the marker header keeps it from reaching the server.
        val builder = chain.request().newBuilder()
            .removeHeader("needsAuthorization")

        extraHeaders.forEach { header ->
            builder.addHeader(header.first, header.second)
        }

        if (!needsAuth) {
            builder.addHeader(authHeader, "Bearer ${oauthRepository.getAccessToken()}")
        }
        builder.addHeader("user_agent", "DEVICE_TYPE_ANDROID")
        // The value is read from the repository on every request, so a channel change applies to
        // the next call.
        builder.addHeader("channelname", oauthRepository.getChannelName())
        builder.addHeader("build-number", "896")

        return chain.proceed(builder.build())
    }

}
