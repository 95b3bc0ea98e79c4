/*
 * Implements AuthUseCase by forwarding each call to AuthService. Each call runs through the
 * inherited call helper on the chosen dispatcher, which returns the result as an
 * ApiResponseWrapper. Every method is a one-line pass-through, and the class keeps no state beyond
 * its two constructor values.
 */
package com.norvivel.tara.data.login

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import app.auth.api.AuthService
import app.auth.api.AuthUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and callers can pass another one.
 */
class LoginRepositoryImpl(
    private val api: AuthService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    BaseRepositoryDelegation(), AuthUseCase {

    override suspend fun login(dto: LoginRequestDto): ApiResponseWrapper<LoginResponseDto> {
        return call(dispatcher) {
            api.login(dto)
        }
    }

    override suspend fun verifyActivationCode(dto: VerifyAuthCodeRequestDto): ApiResponseWrapper<VerifyAuthCodeResponseDto> {
        return call(dispatcher) {
            api.verifyActivationCode(dto)
        }
    }

    /**
     * Returns the same response type as verifyActivationCode.
     */
    override suspend fun refreshToken(dto: RefreshTokenRequestDto): ApiResponseWrapper<VerifyAuthCodeResponseDto> {
        return call(dispatcher) {
            api.refreshToken(dto)
        }
    }

    /**
     * Takes no argument, so the service call is made without a request body from this side.
     */
    override suspend fun retryGettingActivationCode(): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.retryGettingActivationCode()
        }
    }

    override suspend fun logout(dto: LogoutRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.logout(dto)
        }
    }
}
