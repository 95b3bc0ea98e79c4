/*
 * Adds the current access token to every request URL as a query parameter named by authHeader,
 * then proceeds with the rewritten request.
 */
package com.norvivel.tara.appUtilities.util.serviceAuthentication

import auth.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response

class QueryTokenInterceptor(
    private val authHeader: String,
    private val oauthRepository: AuthRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so any existing parameter with the same name stays alongside
        // the new one, and the value is URL-encoded.
        val newUrl = request.url.newBuilder()
            .addQueryParameter(authHeader, oauthRepository.getAccessToken())
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
