package app.repository

import com.google.gson.JsonParseException
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import java.io.IOException
import retrofit2.HttpException

/**
 * Runs block and turns every exception it throws into a Failure, so callers only ever branch on
 * the returned wrapper.
 */
suspend fun <T : Any> BaseRepositoryDelegation.call(block: suspend () -> T): ApiResponseWrapper<T> =
    try {
        ApiResponseWrapper.Success(block())
    } catch (throwable: Throwable) {
        when (throwable) {
            is IOException ->
                ApiResponseWrapper.Failure(ApiError.NetworkFailure)

            is JsonParseException ->
                ApiResponseWrapper.Failure(ApiError.JsonParseFailure)

            is HttpException -> {

                val code = throwable.code()
                // The two ranges overlap at 500; the first match wins, so a 500 is reported as
                // ClientFailure with its parsed body, not ServerFailure.
                when (code) {
                    in 400..500 -> {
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
                        ApiResponseWrapper.Failure(ApiError.ServerFailure)
                    }

                    else -> {
                        // Codes below 400 or above 600, such as redirects, end up here.
                        ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
                    }
                }
            }
            else -> {
                ApiResponseWrapper.Failure(ApiError.UnKnownFailure)
            }
        }
    }
