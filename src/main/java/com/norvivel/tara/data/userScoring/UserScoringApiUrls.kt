/*
 * Relative endpoint paths for scoring questions, answers, the validation step and OTP, kept as
 * compile-time constants in a companion object so they can be used in annotations. Each path has a
 * twin suffixed BnplSpecific that differs only in its first segment, gandombnpl instead of bnpl.
 */
package com.norvivel.tara.data.userScoring

class UserScoringApiUrls {
    companion object {
        const val questions = "bnpl/api/v2/question-answer/all"
        const val questionsBnplSpecific = "gandombnpl/api/v2/question-answer/all"
        const val answers = "bnpl/api/v2/validation-process/answer-questions"
        const val answersBnplSpecific = "gandombnpl/api/v2/validation-process/answer-questions"
        const val step = "bnpl/api/v2/validation-process/step"
        const val stepBnplSpecific = "gandombnpl/api/v2/validation-process/step"

        /**
         * The OTP request, resend and verify paths sit under ics rather than validation-process.
         */
        const val otpRequest = "bnpl/api/v2/ics/otp-request"
        const val otpRequestBnplSpecific = "gandombnpl/api/v2/ics/otp-request"
        const val otpResend = "bnpl/api/v2/ics/resend-otp"
        const val otpResendBnplSpecific = "gandombnpl/api/v2/ics/resend-otp"
        const val otpVerify = "bnpl/api/v2/ics/verify-otp"
        const val otpVerifyBnplSpecific = "gandombnpl/api/v2/ics/verify-otp"
    }
}
