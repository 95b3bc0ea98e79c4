/*
 * Holds one string constant, AUTHENTICATOR, whose value equals its name.
 */
package com.norvivel.tara.appUtilities.util

class AuthenticatorType {
    companion object {
        const val AUTHENTICATOR = "AUTHENTICATOR"
    }
}
