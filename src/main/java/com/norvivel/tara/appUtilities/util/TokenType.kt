/*
 * String keys under which the preference managers store tokens in SharedPreferences.
 */
package com.norvivel.tara.appUtilities.util

class TokenType {
    companion object {
        const val ACCESS = "access_token"
        const val REFRESH = "refresh_token"
        const val NOTIFICATION_TOKEN = "NotificationToken"
    }
}
