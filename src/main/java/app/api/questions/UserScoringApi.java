/*
 * Declares the remote calls of a scoring questionnaire: fetch the questions, fetch the current
 * step, submit the chosen answer ids, and request, resend and verify a one-time code. Each call
 * has a parallel BnplSpecific twin with the same signature. Every method follows the Kotlin
 * suspend convention: the trailing Continuation receives the result, and the Object return is
 * either that result or a suspension marker. Results come inside ApiResponseWrapper; Unit means
 * the call carries no payload.
 */
package app.api.questions;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.userScoring.AnswerIdsRequestDto;
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto;
import com.norvivel.tara.data.userScoring.QuestionsDto;
import com.norvivel.tara.data.userScoring.StepDto;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public interface UserScoringApi {
    Object sendAnswerIds(AnswerIdsRequestDto answerIdsRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object sendAnswerBnplSpecificIds(AnswerIdsRequestDto answerIdsRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object getAllQuestions(Continuation<? super ApiResponseWrapper<? extends List<QuestionsDto>>> continuation);

    Object getAllQuestionsBnplSpecific(Continuation<? super ApiResponseWrapper<? extends List<QuestionsDto>>> continuation);

    Object getStep(Continuation<? super ApiResponseWrapper<StepDto>> continuation);

    Object getStepBnplSpecific(Continuation<? super ApiResponseWrapper<StepDto>> continuation);

    /**
     * The request and resend calls take no body. Only the verify calls carry an
     * OtpVerifyRequestDto.
     */
    Object otpRequest(Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object otpResend(Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object otpRequestBnplSpecific(Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object otpResendBnplSpecific(Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object otpVerify(OtpVerifyRequestDto otpVerifyRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object otpVerifyBnplSpecific(OtpVerifyRequestDto otpVerifyRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);
}
