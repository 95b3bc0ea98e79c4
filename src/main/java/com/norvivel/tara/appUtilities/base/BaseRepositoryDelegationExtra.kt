package com.norvivel.tara.appUtilities.base

import com.squareup.moshi.Moshi
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * A base delegation class for handling API calls and error parsing.
 */
open class BaseRepositoryDelegationExtra {

    /**
     * This method is used to convert the error body of a [HttpException] to a model object of the
     * desired model class.
     *
     * @param error The [HttpException] that contains the error body to be converted.
     * @param model The [Class<*>] of the model object to which the error body should be converted.
     *
     * @return An instance of the model class, if the error body can be converted to it. Otherwise,
     * it returns null.
     */
    private fun convertErrorBody(error: HttpException, model: Class<*>): Any? {
        // A missing body or a parse failure yields null here, so AuthorizeFailureExtra and
        // ClientFailureExtra may carry a null errorBody.
        return try {
            error.response()?.errorBody()?.source()?.let { source ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter<Any>(
                        model
                    )
                    .fromJson(source)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Default overload: without an explicit errorClass, error bodies are decoded as TopUpResponse.
     */
    @Suppress("LongMethod")
    suspend fun <T : Any> call(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): ApiResponseWrapperExtra<T> {
        // Uses TopUpResponse as the error model
        return call(dispatcher, apiCall, TopUpResponse::class.java)
    }

    /**
     * E only fixes errorClass; the decoded body is typed Any?, so callers must cast it back to E.
     */
    @Suppress("LongMethod")
    suspend fun <T : Any, E : Any> call(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
        errorClass: Class<E>,
    ): ApiResponseWrapperExtra<T> = withContext(dispatcher) {
        try {
            ApiResponseWrapperExtra.Success(apiCall())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ApiResponseWrapperExtra.Failure(
                    ApiErrorExtra.NetworkFailureExtra
                )

                is com.google.gson.JsonParseException -> ApiResponseWrapperExtra.Failure(
                    ApiErrorExtra.JsonParseFailureExtra
                )

                is HttpException -> {
                    val code = throwable.code()
                    // 400 to 499 are client failures with a parsed body; 500 to 600 give
                    // ServerFailureExtra, and codes under 400 give UnKnownFailureExtra.
                    when (code) {
                        in 400..499 -> {
                            // Parsed once before the 403 split, since the body source can be read
                            // only once and both branches need it.
                            val errorBody = convertErrorBody(throwable, errorClass)
                            when (code) {
                                403 -> ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.AuthorizeFailureExtra(
                                        errorBody
                                    )
                                )

                                else -> ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.ClientFailureExtra(
                                        errorBody
                                    )
                                )
                            }
                        }

                        in 500..600 -> ApiResponseWrapperExtra.Failure(ApiErrorExtra.ServerFailureExtra)
                        else -> ApiResponseWrapperExtra.Failure(ApiErrorExtra.UnKnownFailureExtra)
                    }
                }

                else -> ApiResponseWrapperExtra.Failure(ApiErrorExtra.UnKnownFailureExtra)
            }
        }
    }
}
