/*
 * Holds an API call's outcome: either a typed Success value or a Failure, whose Nothing type lets
 * it match any ApiResponseWrapper<T>.
 */
package com.norvivel.tara.appUtilities.base.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ApiResponseWrapper<out T> {
    class Success<out T>(val value: T) : ApiResponseWrapper<T>()
    @Parcelize
    class Failure(val apiError: ApiError) : ApiResponseWrapper<Nothing>(), Parcelable
}
