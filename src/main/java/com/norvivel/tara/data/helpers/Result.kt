package com.norvivel.tara.data.helpers

/** A request's outcome as the installment lists follow it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val apiError: ApiError) : Result<Nothing>()
    data class Message(val message: String?) : Result<Nothing>()
    object Loading : Result<Nothing>()
}

/** The server's answer: its code, message and data. */
data class ApiResponse<out T>(val code: Int, val message: String?, val data: T?)

/** Why a request failed; a server error keeps the server's message. */
sealed class ApiError(message: String? = null) : Exception(message) {
    object NoConnection : ApiError()
    object UnknownHostException : ApiError()
    object SocketTimeoutException : ApiError()
    class ServerError(message: String?) : ApiError(message)
}

/** A server answer that counts as failed, as an error result. */
fun ResultError(response: ApiResponse<*>): Result.Error = Result.Error(ApiError.ServerError(response.message))
