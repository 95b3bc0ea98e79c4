package com.norvivel.tara.data

/** A request's state as a screen observes it: under way, failed, or done with its data. */
sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Error(val message: String? = null) : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
}
