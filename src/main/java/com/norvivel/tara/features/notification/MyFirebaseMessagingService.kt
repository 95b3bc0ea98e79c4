/*
 * Receives Firebase Cloud Messaging events for the app. Data messages whose source entry is
 * webengage go to the WebEngage SDK and stop there. All other messages go to the injected
 * DeepLinkHandler, which builds and posts the notification. New registration tokens are saved to
 * the app's preferences and then registered with WebEngage.
 */
package com.norvivel.tara.features.notification

import android.content.SharedPreferences
import android.util.Log
import org.koin.core.qualifier.StringQualifier
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norvivel.tara.appUtilities.util.notification.NotificationTokenPrefManagerImpl
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val deepLinkHandler: DeepLinkHandler by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            if (data.containsKey("source")) {
                if ("webengage" == data["source"]) {
                    WebEngage.get().receive(data)
                    return
                }
            }
        } catch (e: Exception) {
            // An error while checking the source is printed, and the message falls through to
            // normal handling.
            e.printStackTrace()
        }

        super.onMessageReceived(remoteMessage)
        // Passing 0 makes the notification show the number 1.
        deepLinkHandler.handleDeepLink(remoteMessage, 0)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("MY FIREBASE SERVICE", "onNewToken")
        val pref: SharedPreferences = get(StringQualifier("PREFERENCES"))
        NotificationTokenPrefManagerImpl(pref).saveNotificationToken(token)
        WebEngage.get().setRegistrationID(token)
    }

    companion object
}
