/*
 * Declares Retrofit suspend endpoints for a question-answer validation flow and a
 * one-time-password flow. The same six calls exist twice, once under the "bnpl/" path prefix and
 * once under "gandombnpl/". Each group fetches questions, posts the chosen answer ids, reads the
 * current validation step, and requests, resends and verifies an OTP.
 */
package app.api.questions

import com.norvivel.tara.data.userScoring.AnswerIdsRequestDto
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import com.norvivel.tara.data.userScoring.QuestionsDto
import com.norvivel.tara.data.userScoring.StepDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface QuestionAnswerApi {
    @GET("bnpl/api/v2/question-answer/all")
    suspend fun getAllQuestions(): List<QuestionsDto>

    /**
     * With no return type, the response body is ignored, and Retrofit throws on a non-2xx status,
     * so success is known only by the call returning.
     */
    @POST("bnpl/api/v2/validation-process/answer-questions")
    suspend fun sendAnswerIds(@Body answerIdsRequestDto: AnswerIdsRequestDto)

    @GET("bnpl/api/v2/validation-process/step")
    suspend fun getStep(): StepDto

    /**
     * This is a GET with no result, so it only triggers the OTP.
     */
    @GET("bnpl/api/v2/ics/otp-request")
    suspend fun otpRequest()

    @GET("bnpl/api/v2/ics/resend-otp")
    suspend fun otpResend()

    @POST("bnpl/api/v2/ics/verify-otp")
    suspend fun otpVerify(@Body answerIdsRequestDto: OtpVerifyRequestDto)


    /**
     * These mirror the six calls above one for one, with the same DTOs, under the other path
     * prefix.
     */
    @GET("gandombnpl/api/v2/question-answer/all")
    suspend fun getAllQuestionsBnplSpecific(): List<QuestionsDto>

    @POST("gandombnpl/api/v2/validation-process/answer-questions")
    suspend fun sendAnswerBnplSpecificIds(@Body answerIdsRequestDto: AnswerIdsRequestDto)

    @GET("gandombnpl/api/v2/validation-process/step")
    suspend fun getStepBnplSpecific(): StepDto

    @GET("gandombnpl/api/v2/ics/otp-request")
    suspend fun otpRequestBnplSpecific()

    @GET("gandombnpl/api/v2/ics/resend-otp")
    suspend fun otpResendBnplSpecific()

    @POST("gandombnpl/api/v2/ics/verify-otp")
    suspend fun otpVerifyBnplSpecific(@Body answerIdsRequestDto: OtpVerifyRequestDto)
}
