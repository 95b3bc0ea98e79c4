/*
 * Canned JSON response bodies for the auth endpoints, kept as compile-time string constants.
 */
package com.norvivel.tara.data.login

class LoginApiMock {
    companion object {
        /**
         * Its keys match the LoginResponseDto fields, so it can be parsed as a successful login.
         */
        const val verifyActivationCodeResponse = "{\n" +
                "    \"refreshToken\": \"refreshToken\",\n" +
                "    \"accessToken\": \"accessToken\",\n" +
                "    \"tokenType\": \"string\",\n" +
                "    \"expiryDuration\": 100\n" +
                "}"

        /**
         * Error body carrying a numeric code and message instead of tokens.
         */
        const val loginResponseError = "{\n" +
                "    \"code\": 8404,\n" +
                "    \"message\": \"mobile in incorrect\"\n" +
                "}"

        const val refreshTokenResponse = ""

        const val retryGettingActivationCodeResponse = ""
    }
}
