/*
 * The suspending steps of signing in and out, each answering with an ApiResponseWrapper.
 */
package app.auth.api

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.login.LogoutRequestDto
import com.norvivel.tara.data.login.RefreshTokenRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeResponseDto

interface AuthUseCase {
    suspend fun login(dto: LoginRequestDto): ApiResponseWrapper<LoginResponseDto>
    suspend fun verifyActivationCode(dto: VerifyAuthCodeRequestDto): ApiResponseWrapper<VerifyAuthCodeResponseDto>
    /**
     * Token refresh decodes to the same response type as activation code verification.
     */
    suspend fun refreshToken(dto: RefreshTokenRequestDto): ApiResponseWrapper<VerifyAuthCodeResponseDto>
    /**
     * Takes no argument and, like logout, returns Unit, so the caller learns only success or
     * failure.
     */
    suspend fun retryGettingActivationCode(): ApiResponseWrapper<Unit>
    suspend fun logout(dto: LogoutRequestDto): ApiResponseWrapper<Unit>
}
