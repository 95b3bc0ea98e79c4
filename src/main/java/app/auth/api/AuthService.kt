package app.auth.api

import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.login.LogoutRequestDto
import com.norvivel.tara.data.login.RefreshTokenRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeResponseDto
import app.net.coroutines.AcceptorBlockCallback
import retrofit2.http.Body as BodyParam
import retrofit2.http.Headers
import retrofit2.http.POST as HttpPost

interface AuthService {
    /**
     * Only login and the two refresh calls send needsAuthorization: false.
     */
    @HttpPost("club/ellazo/auth/login")
    @Headers("needsAuthorization: false")
    suspend fun login(@BodyParam loginRequestDto: LoginRequestDto): LoginResponseDto

    @HttpPost("club/ellazo/auth/login/verify")
    suspend fun verifyActivationCode(@BodyParam verifyAuthCodeRequestDto: VerifyAuthCodeRequestDto): VerifyAuthCodeResponseDto

    @HttpPost("club/ellazo/v1/user/logout")
    suspend fun logout(@BodyParam logoutRequestDto: LogoutRequestDto)

    /**
     * Takes no body and returns nothing, so the caller learns only whether the call succeeded or
     * failed.
     */
    @HttpPost("club/ellazo/auth/login/verify/token/renew")
    suspend fun retryGettingActivationCode()

    /**
     * Same endpoint and header as refreshTokenCall below; change both together.
     */
    @HttpPost("club/ellazo/auth/refresh")
    @Headers("needsAuthorization: false")
    suspend fun refreshToken(@BodyParam refreshTokenRequestDto: RefreshTokenRequestDto): VerifyAuthCodeResponseDto

    // Non-suspending variant of the token refresh, returning a call object
    @HttpPost("club/ellazo/auth/refresh")
    @Headers("needsAuthorization: false")
    fun refreshTokenCall(@BodyParam refreshTokenRequestDto: RefreshTokenRequestDto): AcceptorBlockCallback<VerifyAuthCodeResponseDto>

}
