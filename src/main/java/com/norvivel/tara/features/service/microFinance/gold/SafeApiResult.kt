package com.norvivel.tara.features.service.microFinance.gold

/** A gold request's state for its screen: loading, its data, or its failure (the server's messages, the exception, any data the failure carries). */
sealed class SafeApiResult<out T> {
    open val data: T? get() = null

    object Loading : SafeApiResult<Nothing>()
    class Success<out T>(override val data: T) : SafeApiResult<T>()
    class Failure<out T>(val errorResponse: ErrorResponse? = null, val exception: Throwable? = null, override val data: T? = null) : SafeApiResult<T>()
    class ErrorResponse(val errors: List<String>?)

    @Suppress("UNCHECKED_CAST")
    inline fun success(block: (T) -> Unit) { (this as? Success<T>)?.let { block(it.data) } }

    @Suppress("UNCHECKED_CAST")
    inline fun error(block: (Failure<T>) -> Unit) { (this as? Failure<T>)?.let(block) }
}
