/*
 * Runs Coil's interceptor chain from index 0 for one request, suspending until it returns.
 */
package app.core

import android.graphics.Bitmap

import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size

/**
 * Only whether bitmap is null reaches the chain, as its final flag.
 */
internal suspend fun ImageLoadCoroutine(
    request: ImageRequest,
    loader: RealImageLoader,
    size: Size,
    listener: EventListener,
    bitmap: Bitmap?
) = RealInterceptorChain(
            request,
            loader.interceptors,
            0, request, size, listener, bitmap != null
        ).proceed(request)
