package com.norvivel.tara.features.mainActivity

import android.content.Context
import android.content.Intent
import auth.SessionExpiredListener

/**
 * Ends a session the server no longer accepts: the stored session (the app's preferences, where
 * PreferencesModule keeps the tokens) is dropped and the app starts over from MainActivity.
 */
class SessionExpiredEventHandlerImpl(private val context: Context) : SessionExpiredListener {
    override fun onSessionExpired() {
        context.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE).edit().clear().commit()
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
