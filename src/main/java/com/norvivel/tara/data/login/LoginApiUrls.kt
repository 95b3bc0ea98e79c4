/*
 * Auth endpoint paths as constants; all but logoutUrl are built from rootPath by string templates,
 * so they move together.
 */
package com.norvivel.tara.data.login

class LoginApiUrls {
    companion object {
        const val rootPath = "club/ellazo/auth"
        const val loginUrl = "$rootPath/login"
        const val verifyActivationCodeUrl = "$rootPath/login/verify"
        const val refreshTokenUrl = "$rootPath/refresh"
        const val retryGettingActivationCodeUrl = "$rootPath/login/verify/token/renew"
        /**
         * Outside rootPath, so changing rootPath does not affect it.
         */
        const val logoutUrl = "club/ellazo/v1/user/logout"
    }
}
