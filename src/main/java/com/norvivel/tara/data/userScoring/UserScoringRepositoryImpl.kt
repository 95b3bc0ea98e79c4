/*
 * Coroutine repository that implements UserScoringApi by forwarding each method to the matching
 * QuestionAnswerApi method. Every method wraps its API call in call(dispatcher), inherited from
 * BaseRepositoryDelegation, and returns an ApiResponseWrapper; how errors are mapped is left to
 * that base call. Methods come in pairs, a plain one and a BnplSpecific one, and the caller picks
 * which to use. The class holds no state beyond the api and the dispatcher.
 */
package com.norvivel.tara.data.userScoring

import app.api.questions.QuestionAnswerApi
import app.api.questions.UserScoringApi
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UserScoringRepositoryImpl(
    private val api: QuestionAnswerApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(),
    UserScoringApi {

    override suspend fun otpResendBnplSpecific(): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpResendBnplSpecific()
        }
    }

    override suspend fun otpResend(): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpResend()
        }
    }

    /**
     * The verification DTO is passed to the API unchanged.
     */
    override suspend fun otpVerifyBnplSpecific(dto: OtpVerifyRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpVerifyBnplSpecific(dto)
        }
    }

    override suspend fun otpVerify(dto: OtpVerifyRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpVerify(dto)
        }
    }

    override suspend fun otpRequestBnplSpecific(): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpRequestBnplSpecific()
        }
    }

    override suspend fun otpRequest(): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.otpRequest()
        }
    }

    /**
     * Returns the current validation step as a bare StepDto, not wrapped in StepResponseDto.
     */
    override suspend fun getStepBnplSpecific(): ApiResponseWrapper<StepDto> {
        return call(dispatcher) {
            api.getStepBnplSpecific()
        }
    }

    override suspend fun getStep(): ApiResponseWrapper<StepDto> {
        return call(dispatcher) {
            api.getStep()
        }
    }

    override suspend fun getAllQuestionsBnplSpecific(): ApiResponseWrapper<List<QuestionsDto>> {
        return call(dispatcher) {
            api.getAllQuestionsBnplSpecific()
        }
    }

    override suspend fun getAllQuestions(): ApiResponseWrapper<List<QuestionsDto>> {
        return call(dispatcher) {
            api.getAllQuestions()
        }
    }

    /**
     * Answers go out as ids inside AnswerIdsRequestDto; the result is Unit, so only success or
     * failure comes back.
     */
    override suspend fun sendAnswerBnplSpecificIds(dto: AnswerIdsRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.sendAnswerBnplSpecificIds(dto)
        }
    }

    override suspend fun sendAnswerIds(dto: AnswerIdsRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.sendAnswerIds(dto)
        }
    }
}
