package com.norvivel.tara.appUtilities.base.network

import android.content.Context
import android.content.SharedPreferences
import auth.AuthErrors
import auth.SessionExpiredListener
import com.norvivel.tara.data.login.RefreshTokenRequestDto
import app.auth.api.AuthService
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.payment.PaymentLauncher
import auth.AuthRepository
import retrofit2.HttpException

/**
 * Re-authorizes requests that were rejected by the server: a request that still carries
 * the current access token triggers a refresh of the access token with the stored
 * refresh token, otherwise the current authorization header is applied again.
 */
class TokenAuthenticator(
    private val context: Context,
    private val loginApi: AuthService,
    private val authRepository: AuthRepository,
    private val setAuthorizationHeader: SetAuthorizationHeaderUseCase,
    private val sessionExpiredEventHandler: SessionExpiredListener,
    private val prefs: SharedPreferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serializes concurrent 401s so that only one refresh runs. Later callers then find their
        // request header out of date and take the branch below.
        synchronized(this) {
            // The rejected request carries an older token, so another call has already refreshed
            // it. The current token is applied without a new refresh.
            if (setAuthorizationHeader.isSame(response.request).not()) {
                return setAuthorizationHeader.invoke(response.request)
            }

            // without a refresh token the request cannot be re-authorized
            if (authRepository.refreshToken.isEmpty()) {
                return null
            }

            // retry up to 3 times to refresh the access token
            repeat(3) {
                try {
                    // This blocks OkHttp's calling thread, which OkHttp allows inside an
                    // authenticator.
                    val tokenResponse = loginApi.refreshTokenCall(
                        RefreshTokenRequestDto(
                            refreshToken = authRepository.refreshToken,
                            deviceNo = PaymentLauncher.getDeviceId(context),
                            notificationToken = prefs.getString(
                                "NotificationToken",
                                "NotificationToken"
                            )!!
                        )
                    ).execute()

                    val body = tokenResponse.body()
                    if (tokenResponse.raw().isSuccessful && body != null) {
                        authRepository.saveAccessToken(body.accessToken)
                        return setAuthorizationHeader.invoke(response.request)
                    }
                    // A failed status or an empty body becomes an HttpException, so the checks
                    // below handle it the same way as a thrown error.
                    throw HttpException(tokenResponse)
                } catch (ae: Throwable) {
                    // An interrupted auth flow stops all retries and reaches the caller.
                    if (ae == AuthErrors.AUTH_INTERRUPTED) throw ae

                    // a 400 response reporting an invalid refresh token ends the session
                    if (ae is HttpException && ae.code() == 400) {
                        // The error body is a JSON string, hence the leading quote in the prefix.
                        // Reading it consumes the body.
                        val errorBody = ae.response()?.errorBody()?.string().orEmpty()
                        if (errorBody.startsWith("\"Invalid refresh token:")) {
                            sessionExpiredEventHandler.onSessionExpired()
                            return null
                        }
                    }

                    // A 401 from the refresh call ends the session at once, with no further
                    // attempts.
                    if (ae is HttpException && ae.code() == 401) {
                        sessionExpiredEventHandler.onSessionExpired()
                        return null
                    }
                    // Any other failure falls through to the next attempt.
                    ae.printStackTrace()
                }
            }
        }
        // Returning null makes OkHttp deliver the original 401 response to the caller.
        return null
    }

    companion object
}
