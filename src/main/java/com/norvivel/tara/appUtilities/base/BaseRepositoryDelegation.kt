package com.norvivel.tara.appUtilities.base

import com.squareup.moshi.Moshi
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

open class BaseRepositoryDelegation{

    // Parses the error body into an InternalError, falling back to the exception message
    // when the body is missing or cannot be parsed.
    internal fun convertErrorBody(error: HttpException): InternalError {
        // Any exception while reading or decoding the body is swallowed here, so a malformed error
        // payload never escapes call() and the caller always receives an InternalError.
        return try {
            // The chain yields null when there is no response or error body, or when the JSON is
            // the literal null; the elvis then builds Details with code -1.
            error.response()?.errorBody()?.source()?.let { source ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(InternalError::class.java)
                    .fromJson(source)
            } ?: InternalError(Details(-1, error.message ?: "Can't Parse Exception, Debug BaseRepository:75"))
        } catch (_: Exception) {
            InternalError(Details(-1, error.message ?: "Can't Parse Exception, Debug BaseRepository:75"))
        }
    }

    // Suspended function to call an API function with a coroutine dispatcher,
    // returning an ApiResponseWrapper<T> object that wraps the API response result.
    suspend fun <T : Any> call(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): ApiResponseWrapper<T> = withContext(dispatcher) {
        try {
            ApiResponseWrapper.Success(apiCall())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ApiResponseWrapper.Failure(ApiError.NetworkFailure)

                is com.google.gson.JsonParseException -> ApiResponseWrapper.Failure(ApiError.JsonParseFailure)

                is HttpException -> {
                    val code = throwable.code()
                    // 400 to 499 are client failures with a parsed body; 500 to 600 give
                    // ServerFailure, and anything under 400 gives UnKnownFailure.
                    when (code) {
                        in 400..499 -> {
                            val errorBody = convertErrorBody(throwable)
                            when (code) {
                                403 -> ApiResponseWrapper.Failure(ApiError.AuthorizeFailure(errorBody))
                                else -> ApiResponseWrapper.Failure(ApiError.ClientFailure(errorBody))
                            }
                        }

                        in 500..600 -> ApiResponseWrapper.Failure(ApiError.ServerFailure)
                        else -> ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
                    }
                }

                else -> ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
            }
        }
    }
}
