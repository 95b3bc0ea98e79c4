package com.norvivel.tara.appUtilities.base.network

sealed class ApiResponseWrapper<out T> {
    class Success<out T>(val value: T) : ApiResponseWrapper<T>()
    /**
     * Since T is covariant, a Failure typed with Nothing fits any ApiResponseWrapper<T>.
     */
    class Failure(val apiError: ApiError) : ApiResponseWrapper<Nothing>()
}
