/*
 * Maps exceptions from a repository call to typed ApiError failures. IO errors become network
 * failures and Gson parse errors become JSON failures. HTTP errors are split by status code, and
 * anything else is unknown. Only 4xx failures carry an error body, built by convertErrorBody.
 */
package app.repository

import com.google.gson.JsonParseException
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Runs block and turns every exception it throws, except cancellation, into a Failure, so callers only ever branch on
 * the returned wrapper.
 */
suspend fun <T : Any> BaseRepositoryDelegation.call(block: suspend () -> T): ApiResponseWrapper<T> =
    try {
        // block runs inside the try, so exceptions thrown after it suspends are also caught.
        ApiResponseWrapper.Success(block())
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so that cancelling the calling coroutine still propagates and
        // is not reported as a Failure.
        when (throwable) {
            is CancellationException -> throw throwable

            is IOException ->
                ApiResponseWrapper.Failure(ApiError.NetworkFailure)

            is JsonParseException ->
                ApiResponseWrapper.Failure(ApiError.JsonParseFailure)

            is HttpException -> {

                val code = throwable.code()
                // The two ranges meet at 500; a 500 is reported as ServerFailure, not as
                // ClientFailure with its parsed body.
                when (code) {
                    in 400..499 -> {
                        // A 403 is split out as an authorization failure. Other client codes such
                        // as 404 or 422 become ClientFailure, and both kinds carry the converted
                        // error body.
                        if (code == 403)
                            ApiResponseWrapper.Failure(
                                ApiError.AuthorizeFailure(
                                    convertErrorBody(throwable)
                                )
                            )
                        else
                            ApiResponseWrapper.Failure(
                                ApiError.ClientFailure(
                                    convertErrorBody(throwable)
                                )
                            )
                    }

                    in 500..600 -> {
                        // Codes 500 through 600 inclusive land here, and the body is not read.
                        ApiResponseWrapper.Failure(ApiError.ServerFailure)
                    }

                    else -> {
                        // Any code outside both ranges, such as 302 or 601, is reported as
                        // unknown.
                        ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
                    }
                }
            }
            else -> {
                // Any other exception type, such as an IllegalStateException thrown by block, is
                // reported as unknown.
                ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
            }
        }
    }
