/*
 * Four string constants. Most values add an AUTH_ prefix; only PREFERENCE_NOTIFICATION's value
 * equals its own name.
 */
package com.norvivel.tara.appUtilities.util

class Authentication {
    companion object {
        const val REPOSITORY = "AUTH_REPOSITORY"
        const val PREFERENCE = "AUTH_PREFERENCE"
        const val PREFERENCE_NOTIFICATION = "PREFERENCE_NOTIFICATION"
        const val REPOSITORY_NOTIFICATION = "AUTH_REPOSITORY_NOTIFICATION "

    }
}
