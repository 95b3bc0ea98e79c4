/*
 * Retrofit interface for the auth endpoints: login, verifying the activation code, logging out,
 * requesting a new code and refreshing tokens. Login and both refresh variants carry a
 * needsAuthorization: false header, and the other calls send no such header.
 */
package app.auth.api

import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.login.LogoutRequestDto
import com.norvivel.tara.data.login.RefreshTokenRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthService {
    @POST("club/ellazo/auth/login")
    @Headers("needsAuthorization: false")
    suspend fun login(@Body loginRequestDto: LoginRequestDto): LoginResponseDto

    @POST("club/ellazo/auth/login/verify")
    suspend fun verifyActivationCode(@Body verifyAuthCodeRequestDto: VerifyAuthCodeRequestDto): VerifyAuthCodeResponseDto

    @POST("club/ellazo/v1/user/logout")
    suspend fun logout(@Body logoutRequestDto: LogoutRequestDto)

    /**
     * Sends no body and returns Unit, so success shows only as the call returning without
     * throwing.
     */
    @POST("club/ellazo/auth/login/verify/token/renew")
    suspend fun retryGettingActivationCode()

    /**
     * Returns the same response type as verifyActivationCode, so a refresh yields the same payload
     * shape as a completed code verification.
     */
    @POST("club/ellazo/auth/refresh")
    @Headers("needsAuthorization: false")
    suspend fun refreshToken(@Body refreshTokenRequestDto: RefreshTokenRequestDto): VerifyAuthCodeResponseDto

    // Non-suspending variant of the token refresh, returning a call object
    @POST("club/ellazo/auth/refresh")
    @Headers("needsAuthorization: false")
    fun refreshTokenCall(@Body refreshTokenRequestDto: RefreshTokenRequestDto): Call<VerifyAuthCodeResponseDto>

}
