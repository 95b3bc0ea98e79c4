package util

import com.norvivel.tara.appUtilities.base.network.ApiError

/** The text to show for a failed request: the server's message where it sent one. */
fun handleError(error: ApiError?): String? = when (error) {
    is ApiError.ClientFailure -> error.internalError.message
    is ApiError.AuthorizeFailure -> error.internalError.message
    else -> null
}
