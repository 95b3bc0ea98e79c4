/*
 * Same success-or-failure result as ApiResponseWrapper, but failures carry an ApiErrorExtra.
 */
package com.norvivel.tara.appUtilities.base.network

sealed class ApiResponseWrapperExtra<out T> {
    data class Success<out T>(val value: T) : ApiResponseWrapperExtra<T>()
    data class Failure(val apiError: ApiErrorExtra) : ApiResponseWrapperExtra<Nothing>()
}
