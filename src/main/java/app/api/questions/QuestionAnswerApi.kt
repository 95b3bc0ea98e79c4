package app.api.questions

import com.norvivel.tara.data.userScoring.AnswerIdsRequestDto
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import com.norvivel.tara.data.userScoring.QuestionsDto
import com.norvivel.tara.data.userScoring.StepDto
import zf.a_2
import zf.f_2
import zf.o

/**
 * Every call exists twice with the same path suffix, once under bnpl and once under gandombnpl for
 * the BnplSpecific variants. A change to one set needs the same change in the other.
 */
interface QuestionAnswerApi {
    @f_2("bnpl/api/v2/question-answer/all")
    suspend fun getAllQuestions(): List<QuestionsDto>

    @o("bnpl/api/v2/validation-process/answer-questions")
    suspend fun sendAnswerIds(@a_2 answerIdsRequestDto: AnswerIdsRequestDto)

    @f_2("bnpl/api/v2/validation-process/step")
    suspend fun getStep(): StepDto

    @f_2("bnpl/api/v2/ics/otp-request")
    suspend fun otpRequest()

    @f_2("bnpl/api/v2/ics/resend-otp")
    suspend fun otpResend()

    @o("bnpl/api/v2/ics/verify-otp")
    suspend fun otpVerify(@a_2 answerIdsRequestDto: OtpVerifyRequestDto)


    /**
     * These mirror the six calls above one for one, differing only in the path prefix.
     */
    @f_2("gandombnpl/api/v2/question-answer/all")
    suspend fun getAllQuestionsBnplSpecific(): List<QuestionsDto>

    @o("gandombnpl/api/v2/validation-process/answer-questions")
    suspend fun sendAnswerBnplSpecificIds(@a_2 answerIdsRequestDto: AnswerIdsRequestDto)

    @f_2("gandombnpl/api/v2/validation-process/step")
    suspend fun getStepBnplSpecific(): StepDto

    @f_2("gandombnpl/api/v2/ics/otp-request")
    suspend fun otpRequestBnplSpecific()

    @f_2("gandombnpl/api/v2/ics/resend-otp")
    suspend fun otpResendBnplSpecific()

    @o("gandombnpl/api/v2/ics/verify-otp")
    suspend fun otpVerifyBnplSpecific(@a_2 answerIdsRequestDto: OtpVerifyRequestDto)
}
