/*
 * Passes each request through the OkHttp chain unchanged and returns the downstream response; the
 * companion object is empty.
 */
package com.norvivel.tara.appUtilities.util.mockserver

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return chain.proceed(originalRequest)
    }

    companion object
}
