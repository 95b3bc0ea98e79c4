/*
 * Forwards a notification token to TokenPrefManager for storage and ignores a null token without
 * error.
 */
package com.norvivel.tara.appUtilities.util.notification

import notification.TokenPrefManager

class NotificationRepositoryImpl(private val tokenPrefManager: TokenPrefManager) {

    fun saveNotificationToken(token: String?) {
        token?.let {
            tokenPrefManager.saveNotificationToken(it)
        }
    }


}
