/*
 * Stores the notification token in SharedPreferences under TokenType.NOTIFICATION_TOKEN; the KTX
 * edit block uses apply by default, so the write is asynchronous.
 */
package com.norvivel.tara.appUtilities.util.notification

import android.content.SharedPreferences
import androidx.core.content.edit
import com.norvivel.tara.appUtilities.util.TokenType
import notification.TokenPrefManager

class NotificationTokenPrefManagerImpl(private val prefs: SharedPreferences) : TokenPrefManager {

    override fun saveNotificationToken(token: String) {
        prefs.edit { putString(TokenType.NOTIFICATION_TOKEN, token) }
    }

}
